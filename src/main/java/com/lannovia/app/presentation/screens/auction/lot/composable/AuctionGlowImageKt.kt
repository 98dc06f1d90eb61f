/*
 * Shows a glow image for an auction lot that pulses once per second of the countdown. It is red
 * when another user holds the current bid and green otherwise. Each change of the rounded second
 * restarts an 800 ms keyframe animation of glowScale. That value feeds a saturation colour matrix,
 * so the glow flares and fades twice per pulse. The layer's scale comes from a separate Animatable
 * through applyGlowAlpha.
 */
package com.lannovia.app.presentation.screens.auction.lot.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import battle.shared.generated.resources.Res
import battle.shared.generated.resources.img_auction_green_glow
import battle.shared.generated.resources.img_auction_red_glow
import com.lannovia.app.domain.service.auction.Auction
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import kotlin.math.roundToLong

@Composable
fun AuctionGlowImage(
    auction: Auction,
    timeMillis: Long,
    modifier: Modifier = Modifier,
) {
    val bid = auction.currentBid
    // True only when a bid exists, has an owner and that owner is another user; a null bid or
    // owner counts as not outbid.
    val isOutbid = bid?.owner?.isOtherUser == true
    val glowResource: DrawableResource
    val glowStrength: Float

    // The red glow peaks at a lower saturation (1.5) than the green one (2).
    if (isOutbid) {
        glowResource = Res.drawable.img_auction_red_glow
        glowStrength = 1.5f
    } else {
        glowResource = Res.drawable.img_auction_green_glow
        glowStrength = 2f
    }
    val imageScale = remember { Animatable(1f) }
    val glowScale = remember { Animatable(1f) }
    // Rounds to the nearest second, e.g. 2499 ms gives 2 and 2500 ms gives 3, so the effect key
    // changes once per second rather than on every tick.
    val roundedSeconds = remember(timeMillis) { (timeMillis / 1000.0).roundToLong() }
    // Restarts the glow pulse whenever the rounded second changes.
    LaunchedEffect(roundedSeconds) {
        // A key change cancels the running pulse, so both values are snapped back to the resting 1
        // before the new pulse starts.
        imageScale.snapTo(1f)
        glowScale.snapTo(1f)
        coroutineScope {
            launch {
                glowScale.animateTo(
                    1f,
                    keyframes {
                        configureGlowKeyframes(glowStrength, this)
                    }
                )
            }
        }
    }
    // Reading glowScale.value here recomposes on each animation frame; 1 keeps normal saturation
    // and larger values oversaturate the glow.
    val colorMatrix = remember(glowScale.value) {
        ColorMatrix().apply { setToSaturation(glowScale.value) }
    }
    Image(
        painter = painterResource(glowResource),
        contentDescription = null,
        modifier = modifier
            .graphicsLayer { applyGlowAlpha(imageScale, this) },
        contentScale = ContentScale.Fit,
        alignment = Alignment.Center,
        colorFilter = ColorFilter.colorMatrix(colorMatrix)
    )
}

/**
 * Goes from 1 up to glowStrength at 120 ms, back to 1 at 360 ms, up again at 560 ms and back to 1
 * at 800 ms; the easing on the 120 ms keyframe shapes only the fall toward 360 ms.
 */
private fun configureGlowKeyframes(
    glowStrength: Float,
    config: KeyframesSpec.KeyframesSpecConfig<Float>,
) {
    config.apply {
        durationMillis = 800
        glowStrength at 120 using FastOutLinearInEasing
        1f at 360
        glowStrength at 560
        1f at durationMillis
    }
}

/**
 * Copies the Animatable's current value into both layer scale axes; run inside graphicsLayer, it
 * updates the layer without recomposing the Image.
 */
private fun applyGlowAlpha(
    alpha: Animatable<Float, AnimationVector1D>,
    scope: GraphicsLayerScope,
) {
    scope.scaleX = alpha.value
    scope.scaleY = alpha.value
}
