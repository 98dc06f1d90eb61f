/*
 * Dialog button handler that sets the static flag i_2.g to Boolean.TRUE whichever button was
 * clicked.
 */
package dorvaren.ui;

import android.content.DialogInterface;

import com.google.android.ads.mediationtestsuite.utils.i_2;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        i_2.g = Boolean.TRUE;
    }
}
