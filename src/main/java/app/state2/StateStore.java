package app.state2;

import java.util.HashMap;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * current starts null and enabled starts FALSE. cache starts empty for each instance.
 */
public final class StateStore {

    public final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final MutableStateFlow current = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow enabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final HashMap cache = new HashMap<>();
}
