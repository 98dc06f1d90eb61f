/*
 * Handles dismissal of a User Messaging Platform consent form, with the action code choosing the
 * path: code 0 treats the target as the settings fragment and shows any error as a toast, and any
 * other code hands the error to a ConsentCallback.
 */
package app.settings.ui;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import ads.ConsentCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentResultListener implements ConsentForm.OnConsentFormDismissedListener {
    public final int action;
    /**
     * Cast according to action, so the target's type must match the code or onConsentFormDismissed
     * throws ClassCastException.
     */
    public final Object target;

    public ConsentResultListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        switch (action) {
            case 0: {
                Fragment fragment = (UserSettingsFragment) target;
                // A null error means the form closed without failure, so no toast is shown.
                if (error != null) {
                    Toast.makeText(fragment.requireContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
                ((ConsentCallback) target).onConsentUpdate(error);
                return;
        }
    }
}
