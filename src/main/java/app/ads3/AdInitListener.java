package app.ads3;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

import ads.AdsSettings;
import functions.OnCompleteAction;
import no.Logger2;
import no.Logger3;
import tournament.api.e_2;

public final class AdInitListener implements OnInitializationCompleteListener {

    public final OnCompleteAction onComplete;

    public AdInitListener() {
        final AdsSettings settings = AdsSettings.DEFAULT;

        this.onComplete = settings;
    }

    // Logs the state of every ad adapter, then runs the completion action
    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        final OnCompleteAction onCompleteAction = onComplete;
        e_2.k(onCompleteAction, "$onComplete");
        e_2.k(initializationStatus, "initializationStatus");
        final Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
        e_2.j(adapterStatusMap, "getAdapterStatusMap(...)");
        for (String adapterName : adapterStatusMap.keySet()) {
            final AdapterStatus adapterStatus = adapterStatusMap.get(adapterName);
            final Logger2 logger = Logger3.logger;
            final Object[] args = new Object[4];
            args[0] = adapterName;
            e_2.h(adapterStatus);
            args[1] = adapterStatus.getDescription();
            args[2] = adapterStatus.getLatency();
            args[3] = adapterStatus.getInitializationState().name();
            logger.log("Adapter name: %s, Description: %s, Latency: %d, Status: %s", args);
        }
        onCompleteAction.invoke();
    }
}
