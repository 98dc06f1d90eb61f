package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the Mobile Ads SDK reports its initialization complete: from then on the ad loaders,
 * which poll MobileAdsInitializer.initializing, may request ads.
 */
public final class AdsSettings implements Function0<Unit> {
    public static final AdsSettings DEFAULT = new AdsSettings();

    @Override
    public Unit invoke() {
        MobileAdsInitializer.initializing.set(true);
        return Unit.INSTANCE;
    }
}
