package app.lambdas

import app.model3.GlobalTournament
import app.model3.LeaderboardSort
import app.model3.UserInfo
import app.query.OwnerPosition
import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retry2.TournamentRepository

/**
 * The lobby's user flow with each user paired with the user's place in the global leaderboard
 * (ranked by assets), as LobbyInfoFlowCollector case 1 takes it. The place is looked up for every
 * user value; it is null when the leaderboard does not list the user. [mode] is the lobby step
 * this flow serves (6: the lobby info's user card).
 */
class Fetch(
    private val source: Flow<UserInfo>,
    private val model: LobbyInfoViewModel,
    private val mode: Int,
) : Flow<Pair<UserInfo, Int?>> {
    override suspend fun collect(collector: FlowCollector<Pair<UserInfo, Int?>>) {
        val repository = model.userSession.traceTarget as TournamentRepository
        source.collect { user ->
            val positions = repository.statisticsClient.queryItems(
                GlobalTournament().name, "USD", listOf(user.userId), LeaderboardSort.ASSETS_DESC.label, null, null
            ).itemsList.filterIsInstance<OwnerPosition>()
            collector.emit(Pair(user, positions.firstOrNull { it.ownerId == user.userId }?.position))
        }
    }
}
