package app.main

import com.trading.battle.presentation.main.MainActivity

internal suspend fun activityObserverCoroutine(activity: MainActivity) {
    // Only true emissions install the splash screen condition; every emission updates the state it reads.
    var keepOnScreen = true
    activity.mainViewModel.loadingEvents.collect { isLoading ->
        keepOnScreen = isLoading
        if (isLoading) {
            val splashScreen = activity.splashScreen
            if (splashScreen != null) {
                splashScreen.setKeepOnScreenCondition { keepOnScreen }
            }
        }
    }
}
