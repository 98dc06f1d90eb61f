/*
 * Loads wallet items and reflects the loading progress in the view model's state. LOADING_START is
 * applied first. ItemFetcher then runs on the IO dispatcher with the repository source, a new
 * GlobalTournament and the current limits. On success, the result is merged in through
 * StateUpdater; on failure, LOADING_END is applied and the error is logged.
 */
package app.wallet

import kotlinx.coroutines.flow.update
import achievements.StateUpdater
import app.model3.GlobalTournament
import com.trading.battle.presentation.user.wallet.WalletViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import retry2.ItemFetcher

class WalletLoadLambda(private val viewModel: WalletViewModel) {
    suspend fun invoke() {
        viewModel.mutableState.update(WalletStateUpdater.LOADING_START)
        // runCatching captures any exception thrown by the fetch, so the failure branch below
        // handles it instead of letting it propagate to the caller.
        val result = runCatching {
            withContext(Dispatchers.IO) {
                    ItemFetcher(
                        viewModel.walletRepository.source,
                        GlobalTournament(),
                        viewModel.mutableState.value.limits
                    ).fetch()
            }
        }
        // Success and failure are mutually exclusive, so exactly one of the two updates follows
        // LOADING_START.
        if (result.isSuccess)
            viewModel.mutableState.update { StateUpdater(25, result.getOrThrow()).invoke(it) }

        result.exceptionOrNull()?.let {
            viewModel.mutableState.update(WalletStateUpdater.LOADING_END)
            Timber.e(it)
        }
    }
}
