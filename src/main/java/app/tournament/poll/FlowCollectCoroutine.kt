/*
 * Running it hands the billing-state collector to the source's flow.
 */
package app.tournament.poll

import app.billing.BillingState

internal class FlowCollectCoroutine(
    private val source: FlowSource,
    private val collector: BillingState,
) {
    suspend fun run() {
        source.flow.a(collector)
    }
}
