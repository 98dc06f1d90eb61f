/*
 * Suspends while collecting the fragment view model's events into ClosedDealsEffects.
 */
package app.deals2

internal class FragmentFlowCollector(
    private val owner: DealsClosedFragment,
) {
    suspend fun run() {
        owner.viewModel.eventsFlow.collect(ClosedDealsEffects(owner, 1))
    }
}
