package app.state2;

import java.util.List;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.collections.EmptyList;

/**
 * items starts as o_2.a and job as null. Both flows are built per instance.
 */
public final class SelectionState {

    public final MutableSharedFlow selected = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public List items = EmptyList.INSTANCE;
    public final MutableSharedFlow updates = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public Job job;
}
