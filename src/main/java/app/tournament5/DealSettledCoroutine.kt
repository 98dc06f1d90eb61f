/*
 * Switches the chart to a currency pair. For a premium pair with a failed user check, it sends the
 * user to the shop and changes no state. Otherwise chart and leverage state are reset to the pair,
 * and then deals and candles are reloaded.
 */
package app.tournament5

import app.battle.BattleResetUpdater
import app.model3.CurrencyPair
import app.navigation.Destinations
import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel
import app.state.reduce as update
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

internal suspend fun DealSettledCoroutine(model: TournamentTradingViewModel, pair: CurrencyPair) {
    val isPremiumUser = model.sessionLogger.isUserMemoryValid()
    if (pair.premium && !isPremiumUser) {
        model.tournamentRepository.navigate(Destinations.shop())
        return
    }
    model.chartState.update(BattleResetUpdater(pair, 1))
    model.leverageState.update(BattleResetUpdater(pair, 2))
    model.openDealList()
    model.fetchCandlesticks()
}

// The name this file reads: the router's navigateTo.
private fun Router.navigate(screen: Screen) = navigateTo(screen)
