package app.tournament

import app.battle.flow.BattleCoroutineBlock
import app.model3.Domain
import com.trading.battle.presentation.home.tournament.TournamentViewModel

class TournamentLoadJob(
    private val viewModel: TournamentViewModel,
    private val tournamentInfo: Domain,
) {
    suspend fun run() {
        val model = viewModel

        val flow = model.userRepository.provideValue()

        // Each value from the user repository's flow goes to this block, together with the
        // tournament info and view model.
        val collector: BattleCoroutineBlock =
            BattleCoroutineBlock(
                10,
                tournamentInfo,
                model,
            )
        flow.collect(collector)
    }
}
