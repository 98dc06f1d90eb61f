package app.ads.interstitial

import ads.protocol.CommonUtils
import androidx.activity.o_2

class InterstitialExpiryLauncher(
    private val owner: o_2,
    private val manager: InterstitialLoader
) {
    suspend fun launch() {

        // run() loops over an endless ticker, so this block suspends until cancelled.
        CommonUtils.awaitCreated(owner) {
            InterstitialExpiryLoop(manager).run()
        }
    }
}
