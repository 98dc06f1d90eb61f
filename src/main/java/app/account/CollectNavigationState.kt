package app.account

import app.battle.flow.UiStateObserver
import com.trading.battle.presentation.base.NavigationViewModel

/**
 * Each change from routeStore.source goes to UiStateObserver kind 3 with this view model.
 */
suspend fun NavigationViewModel.collectNavigationState() = routeStore.source.changes().collect(UiStateObserver(this, 3))
