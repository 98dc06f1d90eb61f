/*
 * Owns a single shared event flow that keeps only the latest value.
 */
package app.home;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Holder for the event flow
 */
public final class EventChannelHolder {
    /**
     * Replay 1, no extra buffer, DROP_OLDEST: emit never suspends, and a late collector gets only
     * the newest event.
     */
    public final MutableSharedFlow events =
            SharedFlowKt.MutableSharedFlow(
                    1,
                    0,
                    BufferOverflow.DROP_OLDEST
            );
}
