/*
 * Handles each trade-params emission. It rebuilds chart, leverage and trade-form state from
 * freshly created settings. It then hands a pending profile or session from nestedNavigation to
 * onDealClosed, or, failing both, refreshes candles.
 */
package app.tournament5

import app.battle.WeekendFlagUpdate
import app.model3.TradeParams
import app.navigation.ProfileDestination
import app.navigation.SignInDestination
import app.model3.TradeSettings
import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.state.reduce as update
import app.battle.BattleResetUpdater
import timber.log.Timber

class TradeStateCollector(
    private val viewModel: TournamentTradingViewModel
) : FlowCollector<TradeParams> {
    override suspend fun emit(value: TradeParams) {
        Timber.d("stateParams")
        val isPremiumUser = viewModel.sessionLogger.isUserMemoryValid()
        val upcoming = viewModel.userRepository.create() as TradeSettings

        // chartState is updated first, and leverage is reset to the same settings' currency pair,
        // so both refer to one pair.
        viewModel.chartState.update(TradeParamsUpdate(upcoming, viewModel, value))
        viewModel.leverageState.update(BattleResetUpdater(upcoming.currencyPair, 2))
        viewModel.tradeFormState.update(WeekendFlagUpdate(value, isPremiumUser))

        (viewModel.nestedNavigation as? ProfileDestination)?.profile
            ?.let { viewModel.onDealClosed(it) }
            ?: (viewModel.nestedNavigation as? SignInDestination)?.session
                ?.let { viewModel.onDealClosed(it) }
            ?: run {
                // Reached when nestedNavigation yields neither a non-null profile nor a non-null
                // session; the current candles are applied, and an empty list also triggers a
                // fetch.
                viewModel.updateCandlesticks(viewModel.tradingService.deduplicateCandles())
                if (viewModel.tradingService.deduplicateCandles().isEmpty()) {
                    viewModel.fetchCandlesticks()
                }
            }
    }
}
