package app.account

import app.battle.flow.UiStateObserver
import com.trading.battle.presentation.base.NavigationViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Each change from routeStore.source goes to UiStateObserver kind 3 with this view model.
 */
suspend fun NavigationViewModel.collectNavigationState() = routeStore.source.changes().collect(UiStateObserver(this, 3))

/** The user flow NavigationViewModel follows: its DealsStepRunner's UserRepository. */
private val NavigationViewModel.routeStore get() = dealsStepRunner

private fun retry2.UserRepository.changes() = createPagingSource()

/** The coroutine NavigationViewModel launches in its scope: it runs collectNavigationState. */
class CollectNavigationState(val model: NavigationViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.collectNavigationState()
    }
}
