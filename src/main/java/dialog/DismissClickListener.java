/*
 * Dismisses its tournament win dialog when clicked. The action code chooses between two cases, but
 * both run the same steps, so every code just dismisses the owning dialog.
 */
package dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final int action;
    public final TournamentWinDialog owner;

    public DismissClickListener(TournamentWinDialog tournamentWinDialog, int i) {
        this.action = i;
        this.owner = tournamentWinDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        // The owner is used through its DialogFragment supertype, which is all dismiss() needs.
        DialogFragment dialog = this.owner;
        switch (i) {
            case 0:
                int i2 = TournamentWinDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            default:
                int i3 = TournamentWinDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
        }
    }
}
