/*
 * Fetches user statistics for a newly created GlobalTournament on the IO dispatcher, wrapping any
 * exception in a failed Result instead of throwing.
 */
package app.lobby.info

import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel
import app.model3.GlobalTournament
import app.model3.UserStatistic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchLobbyInfoCoroutine(
    private val model: LobbyInfoViewModel
) {

    suspend fun fetch(): Result<UserStatistic> {
        return runCatching {
            val first = model.profileRepository
            val tournament = GlobalTournament()
            val repository = model.lobbyRepository.source.userStatisticClient
            withContext(Dispatchers.IO) {
                // The tournament's name goes to callWithAuth, and the response is mapped with
                // toUserStatistic.
                repository.callWithAuth(tournament.name).toUserStatistic()
            }
        }
    }

}
