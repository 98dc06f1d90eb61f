package app.tournament3

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.model3.Domain
import app.model3.DomainChecked
import kotlinx.coroutines.launch

/**
 * Action 1 emits DomainChecked for the "domain" argument and then dismisses; 0 and any other value
 * only dismiss.
 */
class DialogButtonListener(private val dialog: TournamentResetDialog, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> dialog.dismiss()
            1 -> {
                // Throws if the arguments are missing, or if "domain" is absent or not a Domain.
                val domain = dialog.requireArguments()
                    .getSerializable("domain") as Domain
                dialog.viewLifecycleOwner.lifecycleScope.launch {
                    dialog.emitTournamentEventUseCase(DomainChecked(domain))
                }
                dialog.dismiss()
            }

            else -> dialog.dismiss()
        }
    }

}

// The dialog's tracker holds the tournament repository (its payload): the event reaches the
// tournament screens through the repository's tournament events, as EnterTournamentConfirmSubmitter
// sends its selection.
private suspend fun TournamentResetDialog.emitTournamentEventUseCase(event: app.model3.DomainBase) =
    (tracker.payload as retry2.TournamentRepository).tournamentMemorySource.flow.emit(event)
