package app.tournament5

import app.model3.TradeParams
import app.model3.TradeSettings
import app.deal.MarkerEvent
import app.sharing.platform.TimeProvider
import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel

/**
 * The chart state once the trading params are loaded (branch 2 of the decompiled merged
 * app/trading/CancelHandler): the trading panel shows, the saved chart settings (type, pair, time
 * frame) apply, the weekend flag follows the session's next weekend, and the params give the
 * multipliers and the pairs.
 */
class TradeParamsUpdate(
    private val settings: TradeSettings,
    private val viewModel: TournamentTradingViewModel,
    private val params: TradeParams,
) : (TradingState) -> TradingState {
    override fun invoke(state: TradingState): TradingState {
        val nextWeekend = viewModel.tradingService.marketState
        // True while the current time lies inside the upcoming weekend window
        val isWeekend = if (nextWeekend != null) {
            // The start is shifted by one and the end is exclusive. With start 1000 and end
            // 2000, a now of 1000 or 2000 is false, and 1001 through 1999 is true.
            val now = TimeProvider.now()
            nextWeekend.start + 1L <= now && now < nextWeekend.end
        } else {
            false
        }
        return state.copy(
            tradingPanel = MarkerEvent.FIRST, typeChart = settings.typeChart, currencyPair = settings.currencyPair,
            timeFrame = settings.timeFrame, isWeekend = isWeekend,
            multipliersList = params.multipliers, currencyPairs = params.availablePairs,
        )
    }
}
