/*
 * Shows a native ad slot in Compose. Outside previews it registers the key's id and ad unit with
 * the ambient native-ads controller while the key stays composed, then watches the controller's
 * readiness and container map. A container found for the id is drawn 80 high inside the styled
 * box; otherwise an empty box stands in.
 */
package com.lannovia.app.presentation.ads

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp

import ua.wc.ads_controller.AdsKey
import ua.wc.ads_controller.native_.PlatformAdsComposable
import ua.wc.sdp_ssp_compose.sdp

/**
 * Passing null for modifier or modifierIfNoAd makes that case use modifierIfNull instead.
 */
@Composable
fun AdsWidget(
    modifier: Modifier? = Modifier
        .fillMaxWidth()
        .padding(horizontal = 10.sdp, vertical = 8.sdp)
        .background(Color.Black, RoundedCornerShape(6.sdp))
        .shadow(elevation = 5.dp, shape = RoundedCornerShape(6.sdp))
        .padding(horizontal = 6.sdp),
    modifierIfNoAd: Modifier? = modifier,
    modifierIfNull: Modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = 80.sdp)
        .background(Color.Black),
    adsKey: AdsKey,
) {
    val isPreview  = LocalInspectionMode.current

    // Previews only show the placeholder, without touching the ads controller
    if (isPreview) {
        Box(modifierIfNull)
        return
    }

    val controller = LocalHotNativeAdsController.current

    // Keyed on adsKey, so a new key unregisters the old id before registering the new one, and
    // leaving composition also unregisters.
    DisposableEffect(adsKey) {
        controller.register(adsKey.id, adsKey.adUnitId)
        onDispose { controller.unregister(adsKey.id) }
    }

    val isReady by controller.isReady.collectAsState()
    // Until the controller reports ready, nothing is drawn, not even the placeholder.
    if (isReady) {
        val containerMap by controller.containers.collectAsState()
        val container    = containerMap[adsKey.id]

        if (container != null) {
            Box(
                modifier = modifier ?: modifierIfNull
            ) {

                PlatformAdsComposable(
                    nativeAdContainer = container,
                    modifier = Modifier.fillMaxWidth().height(80.sdp)
                )

            }
        } else {
            // modifierIfNoAd defaults to modifier, so by default the styled frame shows empty.
            Box(modifierIfNoAd ?: modifierIfNull)
        }
    }

}
