package app.home;

import ln.BufferOverflow;
import mn.MutableSharedFlow;
import mn.v0_2;

/**
 * Holder for the event flow
 */
public final class EventChannelHolder {
    /**
     * With DROP_OLDEST an emit never suspends; when the buffer is full, the oldest event is
     * discarded.
     */
    public final MutableSharedFlow events =
            v0_2.a(
                    1,
                    BufferOverflow.DROP_OLDEST,
                    2
            );
}
