package state;

import android.app.Activity;

import ads.ConsentCallback;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Once the consent information is up to date, loads and shows the consent form if one is
 * required; the callback hears the form's result (null when all went well).
 */
public final class ConsentRequestAction implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int index;
    public final Activity activity;
    public final ConsentCallback callback;

    public ConsentRequestAction(int index, Activity activity, ConsentCallback callback) {
        this.index = index;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, this.callback::onConsentUpdate);
    }
}
