/*
 * Mutable state held together: two MutableSharedFlows with no replay or buffer, whose emits are
 * lost when nothing collects, an item list and a map-valued state flow that both start empty, and
 * a Job that is null until assigned.
 */
package app.state2;

import java.util.List;
import java.util.Map;

import app.model3.CurrencyPair;
import app.trading2.Subscriptions;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.collections.EmptyList;

public final class SelectionState {

    public final MutableSharedFlow selected = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    /**
     * Kotlin's read-only empty list, so mutators throw; assign a new list instead of adding to it.
     */
    public List items = EmptyList.INSTANCE;
    public final MutableSharedFlow updates = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public Job job;
    /** The open feed stream's request channel (FeedRepository.subscribe), null while no stream is open. */
    public Channel<Subscriptions> requestChannel;
    /** The pairs FeedRepository.loadTradeList stored, keyed by pair code. */
    public final MutableStateFlow<Map<String, CurrencyPair>> tradesState = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
}
