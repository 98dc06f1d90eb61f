/*
 * Sends a click on one of the message dialog's buttons to one of two static handlers on the
 * fragment, picked by the int given to the constructor.
 */
package app.message.ui;

import android.view.View;

public final class MessageDialogClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final MessageDialogFragment f$0;

    public MessageDialogClickListener(MessageDialogFragment messageDialogFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = messageDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Value 0 runs the confirm handler and any other value runs the close handler, but both
        // only dismiss the dialog.
        switch (this.$r8$classId) {
            case 0:
                MessageDialogFragment.onViewCreated$lambda$3$lambda$1(this.f$0, view);
                return;
            default:
                MessageDialogFragment.onViewCreated$lambda$3$lambda$2(this.f$0, view);
                return;
        }
    }
}
