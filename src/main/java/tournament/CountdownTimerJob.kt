/*
 * Once a second inside viewModelScope, while a tournament is present, counts refreshTimestamp down
 * and writes the formatted remainder and the tournament into the state, until the scope is
 * cancelled.
 */
package tournament

import androidx.lifecycle.viewModelScope

import com.trading.battle.presentation.home.tournament.info.TournamentInfoViewModel

import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun TournamentInfoViewModel.countdownTimer() {
        viewModelScope.launch {
            state.update(StateReducer.LOADING_START)
            // ticker(1000, 0) fires every 1000 ms with no initial delay, so the first update is
            // immediate.
            ticker(1000, 0).consumeEach { tick ->
                tournament?.let {
                    var newTime = state.value.timeLeft
                    if (refreshTimestamp > 1){
                        refreshTimestamp--
                        // Remaining time as days:hours:minutes:seconds.
                        val day = refreshTimestamp / 3600 / 24
                        val hour = refreshTimestamp / 3600 % 24
                        val min = refreshTimestamp / 60 % 60
                        val sec = refreshTimestamp % 60
                        // Example: 90061 drops to 90060, which is 1 day, 1 hour, 1 minute and 0
                        // seconds, shown as 1:01:01:00.
                        newTime = String.format("%d:%02d:%02d:%02d", day, hour, min, sec)
                    }

                    state.update { state ->
                        state.copy(
                            timeLeft = newTime,
                            tournamentInfo = it
                        )
                    }
                }
            }
        }
}
