/*
 * Wraps an upstream flow so that each collection passes its values through a BalanceCollector,
 * which sends computed balance figures on to the caller's collector.
 */
package app.achievements

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow as FlowOperator
import app.model3.DealItem
import app.model3.Domain

class BalanceFlow(
    private val upstream: FlowOperator<Any>,
    private val events: Ref.ObjectRef<List<DealItem>>,
    private val scope: MutableFlow,
    private val config: Domain,
) : FlowOperator<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Each collection builds a new BalanceCollector but hands it the same deal list and
        // balance flow.
        upstream.collect(
            BalanceCollector(
                downstream = collector,
                events = events,
                scope = scope,
                config = config,
            ),
        )
    }
}
