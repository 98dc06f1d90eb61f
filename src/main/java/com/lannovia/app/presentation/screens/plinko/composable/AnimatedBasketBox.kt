/*
 * Draws a basket-shaped box labelled with the basket's multiplier, and plays a short bounce
 * whenever bounceTrigger changes to a nonzero value. The effect starts two coroutines at once: one
 * lifts the box and drops it back, the other pulses a squash strength from 0 to 1 and back. The
 * graphics layer reads both animatables to move and stretch the box, while squash also brightens
 * the fill through an RGB to HSV and back conversion. One outline path serves the shadow, fill and
 * border.
 */
package com.lannovia.app.presentation.screens.plinko.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.lannovia.app.domain.model.lucky_zone.Basket
import com.lannovia.app.presentation.theme.AppTheme
import com.lannovia.app.presentation.theme.FontFamilies
import kotlinx.coroutines.launch
import kotlin.math.abs
import ua.wc.sdp_ssp_compose.ssp
import ua.wc.utils.NumberFormatter

/**
 * Created once at file level, so every basket reuses the same shape.
 */
private val basketShape = GenericShape { size, direction -> buildBasketPath(size, direction) }

@Composable
fun AnimatedBasketBox(
    basket: Basket,
    bounceTrigger: Int,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    // Vertical offset in pixels, where negative values move the box up.
    val offsetY = remember { Animatable(0f) }
    val squash = remember { Animatable(0f) }

    LaunchedEffect(bounceTrigger) {
        // Zero is treated as "no bounce yet", so the first composition stays still. Any new key
        // value cancels a running bounce and starts again.
        if (bounceTrigger == 0) return@LaunchedEffect

        launch {
            // The 5dp lift is converted to pixels, reached in 90 ms and undone over 240 ms, 330 ms
            // in all.
            offsetY.animateTo(
                targetValue = with(density) { -5.dp.toPx() },
                animationSpec = tween(durationMillis = 90, easing = FastOutSlowInEasing)
            )
            offsetY.animateTo(
                targetValue = 0f,
                animationSpec = tween(durationMillis = 240, easing = LinearOutSlowInEasing)
            )
        }

        launch {
            // Squash peaks at 60 ms and decays over 300 ms, so it ends about 30 ms after the lift
            // settles.
            squash.animateTo(1f, tween(60))
            squash.animateTo(0f, tween(300))
        }
    }

    // Keyed on squash.value, so the colour is recomputed on every animation frame and is back to
    // the plain basket colour when squash returns to 0.
    val opaqueColor = remember(basket.color, squash.value) {
        dimBasketColor(basket.color, squash.value)
    }

    Box(
        modifier = modifier
            .graphicsLayer(applyBounceGraphics(offsetY, squash))
            .dropShadow(
                shape = basketShape,
                shadow = Shadow(
                    radius = 2.dp,
                    color = basket.shadowColor,
                    spread = 2.dp
                )
            )
            .background(opaqueColor, basketShape)
            .border(1.dp, Color.Black, basketShape)
    ) {
        Text(
            text = "x${NumberFormatter.format(basket.multiplier)}",
            modifier = Modifier.align(BiasAlignment(horizontalBias = 0f, verticalBias = 0f)),
            style = TextStyle(
                color = AppTheme.colors.textPrimary,
                fontSize = 6.ssp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamilies.primary
            )
        )
    }
}

private fun applyBounceGraphics(
    offsetY: Animatable<Float, AnimationVector1D>,
    squash: Animatable<Float, AnimationVector1D>
): GraphicsLayerScope.() -> Unit {
    // The values are read each time the layer block runs, not when the lambda is created.
    return {
        translationY = offsetY.value
        // At full squash the box is 3.5% wider and 6% taller, so it stretches more vertically than
        // horizontally.
        scaleX = 1f + (0.035f * squash.value)
        scaleY = 1f + (0.060f * squash.value)
    }
}

// Basket outline defined on a 21x26 grid, scaled to the actual size.
private fun Path.buildBasketPath(size: Size, @Suppress("UNUSED_PARAMETER") direction: LayoutDirection) {
    val w = size.width
    val h = size.height
    // Maps grid units to pixels, for example x(3) is 6 px on a 42 px wide box.
    fun x(n: Float) = w * n / 21f
    fun y(n: Float) = h * n / 26f
    // The top edge dips from y 0 to y 2 between x 3 and 18, leaving a raised tab at each corner.
    moveTo(x(3f), y(0f))
    lineTo(x(5f), y(2f))
    lineTo(x(16f), y(2f))
    lineTo(x(18f), y(0f))
    lineTo(x(21f), y(3f))
    lineTo(x(21f), y(22f))
    // Control points 2.2091 units in approximate a quarter circle of radius 4 for the rounded
    // bottom corners.
    cubicTo(x(21f), y(24.2091f), x(19.2091f), y(26f), x(17f), y(26f))
    lineTo(x(4f), y(26f))
    cubicTo(x(1.79086f), y(26f), x(0f), y(24.2091f), x(0f), y(22f))
    lineTo(x(0f), y(3f))
    close()
}

// Raises saturation and brightness in HSV space in proportion to the squash strength.
private fun dimBasketColor(color: Color, strength: Float): Color {
    val hsv = rgbToHsv(color.red, color.green, color.blue)
    // At strength 1, saturation 0.5 becomes 0.825, and value 0.8 becomes 1.16, which is clamped to
    // 1.
    val saturationGain = 1f + strength * 0.65f
    val valueGain = 1f + strength * 0.45f
    
    val nextSaturation = (hsv.saturation * saturationGain).coerceIn(0f, 1f)
    val nextValue = (hsv.value * valueGain).coerceIn(0f, 1f)
    
    // Hue and alpha pass through unchanged.
    return hsvToColor(hsv.hue, nextSaturation, nextValue, color.alpha)
}

/**
 * Takes channels in 0..1 and returns hue in degrees plus saturation and value in 0..1.
 */
private fun rgbToHsv(r1: Float, g1: Float, b1: Float): HsvColor {
    val cMax = maxOf(r1, g1, b1)
    val cMin = minOf(r1, g1, b1)
    val delta = cMax - cMin
    
    val h = when {
        delta == 0f -> 0f
        // Kotlin's % keeps the sign of the dividend, so r=1, g=0, b=0.5 gives -30 here.
        cMax == r1 -> 60f * (((g1 - b1) / delta) % 6f)
        cMax == g1 -> 60f * ((b1 - r1) / delta + 2f)
        else -> 60f * ((r1 - g1) / delta + 4f)
    }
    
    // That -30 becomes 330, keeping hue in 0 until 360.
    val finalH = if (h < 0f) h + 360f else h
    // Black has no defined saturation, and this avoids dividing by zero.
    val s = if (cMax == 0f) 0f else delta / cMax
    val v = cMax
    
    return HsvColor(finalH, s, v)
}

private fun hsvToColor(h: Float, s: Float, v: Float, a: Float): Color {
    val c = v * s
    // x is the middle channel before the offset, for example h=90 gives x=c*0.5.
    val x = c * (1f - abs((h / 60f) % 2f - 1f))
    val m = v - c
    
    // Each 60-degree sector decides which channel holds c, x or 0.
    val (r, g, b) = when {
        h < 60f -> Triple(c, x, 0f)
        h < 120f -> Triple(x, c, 0f)
        h < 180f -> Triple(0f, c, x)
        h < 240f -> Triple(0f, x, c)
        h < 300f -> Triple(x, 0f, c)
        else -> Triple(c, 0f, x)
    }
    
    // Adding m lifts every channel so the largest one equals v.
    return Color(r + m, g + m, b + m, a)
}
