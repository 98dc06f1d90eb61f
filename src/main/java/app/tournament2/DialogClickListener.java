/*
 * Click handler shared by the buttons of the enter-tournament confirmation dialog, with actionId
 * choosing what a click does. Action 0 only dismisses the dialog; any other value starts the
 * submission in the view model's scope and then dismisses.
 */
package app.tournament2;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.view.View;

import com.trading.battle.presentation.home.tournament.dialogs.enter.EnterTournamentConfirmDialogViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final EnterTournamentConfirmDialog dialog;

    /**
     * actionId 0 selects plain dismissal; every other value selects submit and dismiss.
     */
    public DialogClickListener(EnterTournamentConfirmDialog enterTournamentConfirmDialog, int i) {
        this.actionId = i;
        this.dialog = enterTournamentConfirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.actionId;
        EnterTournamentConfirmDialog dialog = this.dialog;
        switch (i) {
            case 0:
                int i2 = EnterTournamentConfirmDialog.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(dialog, "");
                dialog.dismiss();
                return;
            default:
                int i3 = EnterTournamentConfirmDialog.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(dialog, "");
                EnterTournamentConfirmDialogViewModel enterTournamentConfirmDialogViewModel = dialog.getViewModel();
                enterTournamentConfirmDialogViewModel.getClass();
                // Launched in viewModelScope, so the submission is bound to the view model's
                // lifetime rather than to this click handler, and it is cancelled when the view
                // model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(enterTournamentConfirmDialogViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new EnterTournamentConfirmSubmitter(enterTournamentConfirmDialogViewModel).submit((kotlin.coroutines.Continuation) launchContinuation));
                dialog.dismiss();
                return;
        }
    }
}
