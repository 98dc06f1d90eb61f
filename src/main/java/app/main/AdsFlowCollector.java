/*
 * Flow collector that turns emitted values into updates of the ads view model's adsState. Kind 0
 * expects Boolean values and any other kind expects RemoteConfigAds. Each emit hands an updater
 * object to AppUtils.update and returns Unit at once without suspending.
 */
package app.main;

import app.account.StateUpdater;
import app.ads.restrictions.RemoteConfigAds;
import app.buffer.Strings;
import kotlin.coroutines.Continuation;
import app.notification.AppUtils;
import app.traders.TradersStateUpdate;
import com.trading.battle.presentation.main.AdsViewModel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import timber.log.Timber;

public final class AdsFlowCollector implements FlowCollector {

    public final AdsViewModel viewModel;
    public final int kind;

    public AdsFlowCollector(AdsViewModel adsViewModel, int i) {
        this.kind = i;
        this.viewModel = adsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        AdsViewModel adsViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Unboxing means a null emitted under kind 0 throws NullPointerException.
                boolean booleanValue = (Boolean) obj;

                AppUtils.update(adsViewModel.adsState, new StateUpdater(booleanValue, 7));
                return unit;
            default:
                RemoteConfigAds remoteConfigAds = (RemoteConfigAds) obj;
                Timber.Forest.d(Strings.format("cfg: ", (int) remoteConfigAds.interstitialFrequency, " "));
                boolean z = adsViewModel.firstOpen;

                // The frequency is forced to 0 only when this is a first open and the config
                // disables interstitials on first start. Example: firstOpen true with the flag set
                // gives 0, while firstOpen false gives the configured frequency cast to int.
                if (!z || !remoteConfigAds.firstStartDisableInterstitial) {

                    i = (int) remoteConfigAds.interstitialFrequency;
                } else {
                    i = 0;
                }

                TradersStateUpdate updateInit = new TradersStateUpdate(remoteConfigAds, adsViewModel, i);
                AppUtils.update(adsViewModel.adsState, updateInit);
                return unit;
        }
    }
}
