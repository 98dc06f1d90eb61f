package app.ads.interstitial

import java.util.Date

class ExpiredAdPredicate : (LoadedAd) -> Boolean {

    // An ad is considered expired one hour after it was loaded.
    override fun invoke(ad: LoadedAd): Boolean =
        ad.loadedAt.time + 3600000L < Date().time

    companion object {
        /**
         * Stateless, so one shared instance serves every removeAll call.
         */
        val EXPIRED_PREDICATE = ExpiredAdPredicate()
    }
}
