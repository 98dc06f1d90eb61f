/*
 * Emits a TournamentSelected event that carries the view model's current tournament into the
 * repository's in-memory flow. The cast throws ClassCastException if the handler's payload is not
 * a TournamentRepository.
 */
package app.tournament2

import app.model3.TournamentSelected
import com.trading.battle.presentation.home.tournament.dialogs.enter.EnterTournamentConfirmDialogViewModel
import dorvaren.ui.MultiRoleHandler
import retry2.TournamentRepository

class EnterTournamentConfirmSubmitter(
    private val viewModel: EnterTournamentConfirmDialogViewModel,
) {
    suspend fun submit() {
        val handler: MultiRoleHandler = viewModel.repository
        val intent = TournamentSelected(viewModel.state.value.tournament)
        (handler.payload as TournamentRepository).tournamentMemorySource.flow.emit(intent)
    }
}
