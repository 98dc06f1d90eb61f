package app.battle;

import app.chart2.FragmentCallback;
import perf.screen.ScreenTraceFragment;

/**
 * Keeps a fragment and a kind; this class adds no behaviour of its own.
 */
public final class ContextualListener implements FragmentCallback {
    public final int kind;

    public ContextualListener(ScreenTraceFragment screenTraceFragment, int kind) {
        this.kind = kind;
        this.source = screenTraceFragment;
    }

    public final ScreenTraceFragment source;
}
