package app.account

import app.model3.UserInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update as updateState
import com.trading.battle.presentation.base.NavigationViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Each change from routeStore.source goes to UiStateObserver kind 3 with this view model.
 */
suspend fun NavigationViewModel.collectNavigationState() = routeStore.source.changes().collect(NavigationStateObserver(this))

/** The user flow NavigationViewModel follows: its DealsStepRunner's UserRepository. */
private val NavigationViewModel.routeStore get() = dealsStepRunner

private fun retry2.UserRepository.changes() = createPagingSource()

/** The coroutine NavigationViewModel launches in its scope: it runs collectNavigationState. */
class CollectNavigationState(val model: NavigationViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.collectNavigationState()
    }
}

/**
 * Folds each user info into the view model's account state (UiStateObserver's branch 3).
 */
class NavigationStateObserver(val target: NavigationViewModel) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
            val model = target
            val info = value as UserInfo
            // NavigationViewModel holds the account state: the user's id and premium flag go
            // into it (mask 9 keeps version and guest as they were).
            model.state.updateState { state -> AccountState.copy(state as AccountState, info.userId, info.isPremium, false, 9) }
    }
}
