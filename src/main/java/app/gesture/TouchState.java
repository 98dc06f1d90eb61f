/*
 * Per-handler state for one dispatch: the current event and whether a target consumed it. clear
 * resets both.
 */
package app.gesture;

import android.view.MotionEvent;

import app.disposal.Clearable;

public final class TouchState implements Clearable {
    public MotionEvent event;
    public boolean isActive;
    public boolean isConsumed;

    @Override
    public final void clear() {
        this.event = null;
        this.isConsumed = false;
    }
}
