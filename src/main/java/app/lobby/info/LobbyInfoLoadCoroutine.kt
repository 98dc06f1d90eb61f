/*
 * Drives the banner state. It emits a loading banner first, then fetches statistics on the IO
 * dispatcher, and finally emits either an error banner or a loaded banner carrying the statistic.
 */
package app.lobby.info

import banner.ShowErrorBanner
import app.ui.state.LoadingState as ShowLoadingBanner
import app.ui.state.LoadedState as ShowStatisticBanner
import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class LobbyInfoLoadCoroutine(
    private val model: LobbyInfoViewModel
) {

    suspend fun load() {
        model.mutableBannerState.emit(
            ShowLoadingBanner()
        )
        val value = withContext(Dispatchers.IO) {
            FetchLobbyInfoCoroutine(
                model = (model)
            ).fetch()
        }
        // fetch reports failure through its Result, so only one of the two emissions below happens
        // after the loading banner.
        value.exceptionOrNull()?.let { first ->
            Timber.e(
                first
            )
            // Emitted only after the exception has been logged.
            model.mutableBannerState.emit(
                ShowErrorBanner()
            )
        }
        value.getOrNull()?.let { second ->
            model.mutableBannerState.emit(
                ShowStatisticBanner(second)
            )
        }
    }

}
