// Stand-in for the native-ads controller of the ads library (ua.wc.ads_controller.native_), which is
// not in the tree, as no ad SDK is served here: placements register and unregister, no ad ever
// loads, so no placement gets a container and the widgets show their empty box.
package ua.wc.ads_controller.native_

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A loaded native ad, ready to be drawn. */
class NativeAdContainer

/** Native ads of the placements on screen, by placement id. */
class HotNativeAdsController {
    private val registered = mutableMapOf<String, String>()

    /** Whether the controller has started (it starts at once). */
    val isReady: StateFlow<Boolean> = MutableStateFlow(true)

    /** The loaded ad of each placement; none loads. */
    val containers: StateFlow<Map<String, NativeAdContainer>> = MutableStateFlow(emptyMap())

    /** Asks for an ad of [adUnitId] for the placement [id]. */
    fun register(id: String, adUnitId: String) {
        registered[id] = adUnitId
    }

    /** The placement [id] left the screen. */
    fun unregister(id: String) {
        registered.remove(id)
    }
}
