/*
 * Runs ReloadCoroutine for this view model on the IO dispatcher within viewModelScope, off the
 * main thread and cancelled with the view model.
 */
package tournament

import androidx.lifecycle.viewModelScope

import com.trading.battle.presentation.home.tournament.info.TournamentInfoViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun TournamentInfoViewModel.initialLoad() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                ReloadCoroutine(this@initialLoad).run()
            }
        }
}
