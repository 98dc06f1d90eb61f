/*
 * Reloads candles for a deal's currency pair, looked up in the chart's list first. If that pair is
 * premium and the user check fails, it flags PREMIUM_REQUIRED in chartState instead.
 */
package app.tournament5

import app.model3.DealItem
import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel
import kotlinx.coroutines.flow.update

internal suspend fun DealStateCheckCoroutine(model: TournamentTradingViewModel, deal: DealItem) {
    val isPremiumUser = model.sessionLogger.isUserMemoryValid()
    val currency = model.chartState.value.currencyPairs
        .find { it.pair == deal.currencyPair.pair }
        ?: deal.currencyPair

    if (currency.premium && !isPremiumUser) {
        model.chartState.update(StatusContinuation.PREMIUM_REQUIRED)
        return
    }
    model.fetchCandlesticks()
}
