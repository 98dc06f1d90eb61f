package app.main

import app.main.RunEvents as AnalyticsEvent
import app.analytics.AnalyticsParams
import app.navigation.Destinations
import com.trading.battle.presentation.main.MainViewModel

internal suspend fun resumeLoadCoroutine(model: MainViewModel, startTime: Long) {
    // Analytics and navigation happen only when connectIfNeeded returns true.
    if (model.connectIfNeeded()) {
        model.eventBus.report(AnalyticsEvent.APP_LOADED)
        // Whole seconds, truncated: 2900 ms after startTime gives 2.
        val i = (System.currentTimeMillis() - startTime) / 1000
        model.eventBus.report(
            AnalyticsParams(
                appLoadTime = i,
                appLoadSuccess = true
            )
        )
        val destination = Destinations.home()
        model.navigator.navigate(destination)
    }
}

// The names this file reads: the guest registration, run again when the run's own left no token
// (true once it succeeds); the router's newRootScreen (home as the root).
private suspend fun MainViewModel.connectIfNeeded() = registerGuest()
private fun com.github.terrakok.cicerone.Router.navigate(screen: com.github.terrakok.cicerone.Screen) = newRootScreen(screen)
