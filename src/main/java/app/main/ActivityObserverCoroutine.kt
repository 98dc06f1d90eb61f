package app.main

import com.trading.battle.presentation.main.MainActivity

internal suspend fun activityObserverCoroutine(activity: MainActivity) {
    // Only true emissions touch the splash screen. False emissions are ignored.
    activity.mainViewModel.loadingEvents.collect { isLoading ->
        if (isLoading) {
            val splashScreen = activity.splashScreen
            if (splashScreen != null) {
                splashScreen.setKeepOnScreenCondition { isLoading }
            }
        }
    }
}
