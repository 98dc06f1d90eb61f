/*
 * Draws a repeating pulse on a canvas. A single phase runs linearly from 0 to 1 every 1.2 seconds
 * and restarts. Two rings spread from the centre half a cycle apart, fading as they grow, while a
 * solid dot stays in the middle.
 */
package com.lannovia.app.presentation.screens.fast.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A dot with waves running out of it, over and over: a "tap here" marker. */
@Composable
fun PulsingCircleWaves(modifier: Modifier = Modifier, color: Color = Color(0xFF36BF4E)) {
    val transition = rememberInfiniteTransition(label = "waves")
    val phase by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(1_200, easing = LinearEasing), RepeatMode.Restart),
        label = "phase",
    )
    Canvas(modifier) {
        // Half the smaller side, so the rings stay inside a canvas that is not square.
        val maxRadius = size.minDimension / 2
        for (wave in 0 until 2) {
            // Offsets the second ring by half a cycle and wraps it. At phase 0.7 the rings sit at
            // 0.7 and 0.2 of the radius, with alphas 0.15 and 0.4.
            val progress = (phase + wave / 2f) % 1f
            drawCircle(color.copy(alpha = 0.5f * (1f - progress)), radius = maxRadius * progress)
        }
        // Drawn after the rings, so this core of 35% of the radius covers their inner part.
        drawCircle(color, radius = maxRadius * 0.35f)
    }
}
