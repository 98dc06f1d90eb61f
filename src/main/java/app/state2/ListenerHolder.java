/*
 * Pairs an unbuffered MutableSharedFlow with no replay with a mutable Battle that starts null and
 * an int id that starts at 0.
 */
package app.state2;

import app.model3.Battle;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ListenerHolder {

    public final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public Battle tournament;
    public int listenerId;
}
