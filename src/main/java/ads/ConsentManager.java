package ads;

import android.app.Activity;
import android.content.Context;

import app.core.CallbackAdapter;
import app.briraTro.ConsentSettings;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;
import consent.ConsentInfoWrapper;
import consentinfo.ConsentInfoListener;
import debugsettings.DebugSettingsBuilder;
import state.ConsentRequestAction;
import tournament.api.Intrinsics;

import java.util.List;

/**
 * Wraps the consent information object obtained for one context.
 */
public final class ConsentManager {
    public final zzj information;
    public static final ConsentSettings CONSENT_SETTINGS = new ConsentSettings(6, 0);
    public static volatile ConsentManager instance;

    public ConsentManager(Context context) {
        zzj consentInformation = zza.zza(context).zzb();
        Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
        this.information = consentInformation;
    }

    public final void requestConsent(Activity activity, ConsentCallback consentCallback) {
        // activity must be non-null; it is passed to both the debug settings and the consent
        // request.
        Intrinsics.checkNotNullParameter(activity, "activity");
        DebugSettingsBuilder builder = new DebugSettingsBuilder(activity);
        builder.debugGeography = 1;
        Object testDeviceHashedIds = builder.testDeviceHashedIds;
        ((List) testDeviceHashedIds).add("E11B645F8E6B9E5DEFF6A9941B2E6488");
        ((List) testDeviceHashedIds).add("840D2A09B335719FE3E2FA107B4975FE");
        // The built debug settings are not passed on to the request
        builder.build();
        // consentCallback is handed to both the ConsentRequestAction and the CallbackAdapter, so
        // either path can report back to the caller.
        this.information.requestConsentInfoUpdate(activity, new ConsentInfoWrapper(new ConsentInfoListener()), new ConsentRequestAction(13, activity, consentCallback), new CallbackAdapter(consentCallback));
    }
}
