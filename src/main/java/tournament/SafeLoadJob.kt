/*
 * Fetches a position for the state's current domain on the IO dispatcher and stores it as
 * topPosition, storing 0 when the fetch returns null.
 */
package tournament

import androidx.lifecycle.viewModelScope

import com.trading.battle.presentation.home.tournament.info.TournamentInfoViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

internal fun TournamentInfoViewModel.safeLoad() {
        viewModelScope.launch {
            val position = runCatching {
                withContext(Dispatchers.IO) { timeProvider.fetchPosition(state.value.domain) ?: 0 }
            }

            position.onSuccess {
                state.update { state ->
                    state.copy(topPosition = it)
                }
            }
            // Any exception from the fetch is only logged, and the state keeps its previous
            // topPosition.
            position.onFailure {
                Timber.d(it)
            }
        }
}
