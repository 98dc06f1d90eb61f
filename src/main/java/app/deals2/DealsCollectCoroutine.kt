/*
 * Feeds each value of the opened-deals fragment's dealsFlow to a UiStateObserver built for that
 * fragment.
 */
package app.deals2

import app.battle.flow.UiStateObserver
import kotlinx.coroutines.CoroutineScope

class DealsCollectCoroutine(
    private val fragment: TournamentDealsOpenedFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collecting this flow never returns normally.
        fragment.viewModel.dealsFlow.collect(UiStateObserver(fragment, 12))
    }
}
