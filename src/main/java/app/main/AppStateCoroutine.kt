/*
 * Suspending wrapper that asks the view model's app state to update its locale.
 */
package app.main

import com.trading.battle.presentation.main.MainViewModel

internal suspend fun appStateCoroutine(vm: MainViewModel): Unit {
    vm.appState.updateLocale()
}
