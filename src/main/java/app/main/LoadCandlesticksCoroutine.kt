package app.main

import timber.log.Timber
import com.trading.battle.presentation.main.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object LoadCandlesticksCoroutine {

    suspend operator fun invoke(viewModel: MainViewModel) {
        val service = viewModel.tradingService

        if (service.candlesticks.isNotEmpty()) {
            val last = service.deduplicateCandlesticks().last()
            val diffMs = last.date.time - (System.currentTimeMillis() - last.timeFrame.seconds * 1000L)
            // Drop the cached candlesticks once the newest one is older than its time frame
            if (diffMs < 0) {
                service.candlesticks = emptyList()
            }
            Timber.tag("TradingService")
            Timber.d("last candlesticks  ${last.date.time < System.currentTimeMillis() - last.timeFrame.seconds * 1000L} ")
        }
        // runCatching swallows any failure, so this never throws; if start() fails, the bonus
        // cycle is skipped.
        runCatching {
            service.start()
            // The bonus cycle runs on the IO dispatcher, only after start() returns.
            withContext(Dispatchers.IO) {
                viewModel.settingsManager.runActiveBonusCycle()
            }
        }
    }
}

// The names this file reads, standing for the members the classes hold: the bonus cycle is the
// settings step (DealsStepRunner.runStep, the user's profile refresh).
private val app.model3.CandleInterval.seconds get() = durationSeconds
private val MainViewModel.settingsManager get() = adStatusHelper
private suspend fun app.achievements.DealsStepRunner.runActiveBonusCycle() = runStep()
