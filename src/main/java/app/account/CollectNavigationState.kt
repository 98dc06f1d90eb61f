package app.account

import androidx.lifecycle.viewModelScope
import app.model3.UserInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update as updateState
import kotlinx.coroutines.launch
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
 * Folds each user info into the navigation state, then lets the view model react (UiStateObserver's branch 3).
 */
class NavigationStateObserver(val target: NavigationViewModel) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
            val model = target
            model.navigationState.updateState { state -> model.reduceUserInfo(state, value as UserInfo) }
            // Launched in viewModelScope, so it is cancelled when the view model is cleared.
            model.viewModelScope.launch {
                model.onUserInfoChanged()
            }
    }
}
