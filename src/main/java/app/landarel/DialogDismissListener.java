/*
 * Click listener that dismisses the LandaRelDialog it was built with. The kind value picks a
 * switch branch, but both branches check the dialog for null and call dismiss, so every kind gives
 * the same result.
 */
package app.landarel;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {

    public final LandaRelDialog dialog;
    /**
     * Selects the switch branch in onClick; 0 and any other value behave alike.
     */
    public final int kind;

    public DialogDismissListener(LandaRelDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        DialogFragment dialog = this.dialog;
        switch (kind) {
            case 0: {

                int i = LandaRelDialog.DEFAULT_ID;

                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();

                return;
            }
            default: {
                int i2 = LandaRelDialog.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(dialog, "this$0");

                dialog.dismiss();
                return;
            }
        }
    }
}
