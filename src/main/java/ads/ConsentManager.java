/*
 * Holds the User Messaging Platform consent information for the process in one shared manager and
 * starts consent info updates. The constructor fetches ConsentInformation once. requestConsent,
 * also reached through gatherConsent, sends the update with a success listener and a failure
 * listener built around the caller's callback.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import app.core.CallbackAdapter;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import state.ConsentRequestAction;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentManager {
    public final ConsentInformation information;
    /**
     * Volatile, so a thread that reads a non-null instance also sees its information field fully
     * set.
     */
    public static volatile ConsentManager instance;

    /**
     * One manager a process, made on the first call.
     */
    public static ConsentManager getInstance(Context context) {
        // Double-checked locking. The unlocked read skips the lock once the manager exists. The
        // second read inside the lock stops two threads that both saw null from each building a
        // manager. Only the call that creates the manager uses its context; later calls ignore
        // theirs.
        ConsentManager manager = instance;
        if (manager == null) {
            synchronized (ConsentManager.class) {
                manager = instance;
                if (manager == null) {
                    manager = new ConsentManager(context);
                    instance = manager;
                }
            }
        }
        return manager;
    }

    public ConsentManager(Context context) {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context);
        Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
        this.information = consentInformation;
    }

    /** The consent information, under the name MainActivity reads. */
    public final ConsentInformation getConsentInformation() {
        return this.information;
    }

    /** MainActivity's name for requestConsent. */
    public final void gatherConsent(Activity activity, ConsentCallback consentCallback) {
        requestConsent(activity, consentCallback);
    }

    public final void requestConsent(Activity activity, ConsentCallback consentCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ConsentDebugSettings.Builder builder = new ConsentDebugSettings.Builder(activity);
        builder.setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA);
        builder.addTestDeviceHashedId("E17E397F3CC4A1B3BC49DD79C578F6D7");
        builder.addTestDeviceHashedId("84142A366DE1E624935C38153003D07F");
        // The built debug settings are not passed on to the request
        builder.build();
        // The third argument runs when the update succeeds and the fourth when it fails; both are
        // given the same callback.
        this.information.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(), new ConsentRequestAction(13, activity, consentCallback), new CallbackAdapter(consentCallback));
    }
}
