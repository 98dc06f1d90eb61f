/*
 * Holds one MutableSharedFlow with no replay or buffer, so an emit waits for every collector.
 * getEvents returns that same flow object.
 */
package app.state2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class FlowHolderF {

    public final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    // The tournament events (ActionEmitter emits them as tournamentMemorySource.events).
    public final MutableSharedFlow getEvents() {
        return this.flow;
    }
}
