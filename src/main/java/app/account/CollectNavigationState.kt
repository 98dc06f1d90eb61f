package app.account

import app.model3.UserInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update as updateState
import com.trading.battle.presentation.base.NavigationViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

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
 * Folds each user info into the view model's account state (UiStateObserver's branch 3:
 * reduceUserInfo), then runs onUserInfoChanged.
 */
class NavigationStateObserver(val target: NavigationViewModel) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
            val model = target
            val info = value as UserInfo
            // NavigationViewModel holds the account state: the user's id, premium flag and whether
            // it is a guest (a player without an email, as the lobby's profile button tells it) go
            // into it (mask 1 keeps the version).
            model.state.updateState { state -> AccountState.copy(state as AccountState, info.userId, info.isPremium, info.email.isNullOrEmpty(), 1) }
            // onUserInfoChanged: the premium flag read again (applyFlagState), in the view model's scope.
            model.viewModelScope.launch { model.applyFlagState() }
    }
}
