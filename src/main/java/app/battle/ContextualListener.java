/*
 * Stores a fragment and an int kind for use as a FragmentCallback; both are fixed at construction.
 */
package app.battle;

import app.chart2.FragmentCallback;
import androidx.fragment.app.Fragment;

public final class ContextualListener implements FragmentCallback {
    public final int kind;

    public ContextualListener(Fragment screenTraceFragment, int kind) {
        this.kind = kind;
        this.source = screenTraceFragment;
    }

    public final Fragment source;
}
