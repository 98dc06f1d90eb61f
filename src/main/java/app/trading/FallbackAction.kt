package app.trading

import com.trading.battle.presentation.main.MainActivity

/**
 * What runs once the app-open ad is done or not shown (MainEventCollector's ShowAppOpenAd, kind 10):
 * the main screen goes on to its navigation (home, or the target of the intent that opened it).
 */
internal class FallbackAction(private val activity: MainActivity, private val kind: Int) : () -> Unit {
    override fun invoke() = activity.mainViewModel.handleNavigation()
}
