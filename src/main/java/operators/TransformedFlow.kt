package operators

import app.trading.FlowTransform
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The upstream flow with one step of FlowTransform applied: each value goes through the
 * transform case [mode] (a filter or a mapping of the feed events) before it reaches the collector.
 */
class TransformedFlow(private val upstream: Flow<*>, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FlowTransform(collector, mode))
    }
}
