/*
 * Runs a new InterstitialExpiryLoop each time the activity reaches CREATED and cancels it when the
 * lifecycle drops below that, so launch suspends until the activity is destroyed.
 */
package app.ads.interstitial

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class InterstitialExpiryLauncher(
    private val owner: ComponentActivity,
    private val manager: InterstitialLoader
) {
    suspend fun launch() {

        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            InterstitialExpiryLoop(manager).run()
        }
    }
}
