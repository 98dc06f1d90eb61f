/*
 * Collects the loading flow without ever returning normally, hence Nothing: a true emission keeps
 * the splash screen up, and a false one installs a condition that releases it.
 */
package app.main

import com.trading.battle.presentation.main.MainActivity

internal suspend fun mainActivityCoroutine(activity: MainActivity): Nothing {
    activity.mainViewModel.loadingFlow.collect { isLoading ->
        if (isLoading) {
            val splashScreen = activity.splashScreen
            if (splashScreen != null) {
                splashScreen.setKeepOnScreenCondition { isLoading }
            }
        } else {
            activity.splashScreen?.setKeepOnScreenCondition { false }
        }
    }
}
