/*
 * Receives the Mobile Ads SDK's initialization callback, writes one Timber debug line per adapter
 * in the status map, and then runs a completion action that is fixed at construction to
 * AdsSettings.DEFAULT.
 */
package app.ads3;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

import ads.AdsSettings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class AdInitListener implements OnInitializationCompleteListener {

    public final Function0 onComplete;

    public AdInitListener() {
        // The no-argument constructor takes no action from callers, so every instance runs the
        // same shared AdsSettings.DEFAULT when initialization finishes.
        final AdsSettings settings = AdsSettings.DEFAULT;

        this.onComplete = settings;
    }

    // Logs the state of every ad adapter, then runs the completion action
    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        final Function0 onCompleteAction = onComplete;
        Intrinsics.checkNotNullParameter(onCompleteAction, "$onComplete");
        Intrinsics.checkNotNullParameter(initializationStatus, "initializationStatus");
        final Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
        Intrinsics.checkNotNullExpressionValue(adapterStatusMap, "getAdapterStatusMap(...)");
        for (String adapterName : adapterStatusMap.keySet()) {
            final AdapterStatus adapterStatus = adapterStatusMap.get(adapterName);
            final Object[] args = new Object[4];
            args[0] = adapterName;
            // A key from keySet is expected to map to a status; a null entry fails here with a
            // NullPointerException before any of its fields is read.
            Intrinsics.checkNotNull(adapterStatus);
            args[1] = adapterStatus.getDescription();
            args[2] = adapterStatus.getLatency();
            args[3] = adapterStatus.getInitializationState().name();
            Timber.Forest.d("Adapter name: %s, Description: %s, Latency: %d, Status: %s", args);
        }
        // Runs only after every adapter has been logged, and also when the map is empty.
        onCompleteAction.invoke();
    }
}
