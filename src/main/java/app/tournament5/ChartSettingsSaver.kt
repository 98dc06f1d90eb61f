/*
 * Saves the chart's current time frame, chart type and currency pair into shared preferences, and
 * logs any failure instead of throwing it.
 */
package app.tournament5

import timber.log.Timber
import app.model3.TradeSettings
import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel

internal class ChartSettingsSaver(private val viewModel: TournamentTradingViewModel) {

    suspend fun save() {
        // A null currency pair makes the !! throw before any write, and runCatching catches it, so
        // nothing is saved.
        runCatching {
            val settings = TradeSettings(
                viewModel.chartState.value.timeFrame,
                viewModel.chartState.value.typeChart,
                viewModel.chartState.value.currencyPair!!,
            )
            val store = viewModel.balanceSource.api.localPreferences
            val preferences = store.prefs
            // Enums are stored by ordinal, so reordering their constants changes what saved values
            // mean.
            preferences.edit().putInt("key_time_chart", settings.timeFrame.ordinal).apply()
            preferences.edit().putInt("key_type_chart", settings.typeChart.ordinal).apply()
            preferences.edit().putString("key_pair_currency_code", settings.currencyPair.pair).apply()
        }.onFailure { throwable ->
            Timber.e(throwable)
        }
    }
}
