// Stand-in for the native-ad view of the ads library (ua.wc.ads_controller.native_), which is not in
// the tree: it holds the ad's view; no ad loads here, so it draws only its box.
package ua.wc.ads_controller.native_

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Draws the ad of [nativeAdContainer]. */
@Composable
fun PlatformAdsComposable(nativeAdContainer: NativeAdContainer, modifier: Modifier) {
    Box(modifier)
}
