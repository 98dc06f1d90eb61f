/*
 * Binds one source to one target and runs a single dispatch through a TouchDispatcher; the handler
 * owns the TouchState that dispatchers read and targets update.
 */
package app.gesture;

import android.graphics.PointF;
import android.view.MotionEvent;

import java.util.Collections;
import java.util.List;

import surface.TouchSource;

public final class TouchHandler {
    public final TouchSource source;
    public final TouchTarget target;
    public final TouchState touchState;
    /**
     * pressDispatcher delivers onTouchEvent and releaseDispatcher delivers onTouchCancel; both
     * read touchState only when they dispatch.
     */
    public final TouchDispatcher pressDispatcher = new TouchDispatcher(this, 0);
    public final TouchDispatcher releaseDispatcher = new TouchDispatcher(this, 1);

    public TouchHandler(GestureRegistry gestureRegistry, TouchSource touchSource, TouchTarget touchTarget) {
        this.touchState = new TouchState();
        new PointF();
        this.source = touchSource;
        this.target = touchTarget;
    }

    public final boolean dispatchTouch(MotionEvent motionEvent, TouchDispatcher touchDispatcher) {
        TouchState touchState = this.touchState;
        try {
            touchState.isActive = true;
            touchState.event = motionEvent;
            // The empty list limits the dispatch to this handler's own target.
            List<TouchTarget> finishFrameDispatch = Collections.emptyList();
            touchDispatcher.accept(this.target, finishFrameDispatch);
            // The return value is read before the finally block clears isConsumed, so the caller
            // still sees whether the target consumed the event.
            return touchState.isConsumed;
        } finally {
            touchState.clear();
        }
    }
}
