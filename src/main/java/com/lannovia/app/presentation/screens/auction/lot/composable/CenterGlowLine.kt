/*
 * Draws a horizontal glowing line by stacking three centred layers of the same width fraction
 * inside a 12 sdp tall box. The layers go from a wide, heavily blurred haze to a sharp 1 sdp core.
 * Each layer is filled with a vertical gradient that is transparent at its top and bottom edges
 * and strongest in the middle.
 */
package com.lannovia.app.presentation.screens.auction.lot.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import ua.wc.sdp_ssp_compose.sdp

@Composable
fun CenterGlowLine(
    modifier: Modifier = Modifier,
    fraction: Float = 0.78f,
    glowColor: Color = Color.White,
    lineColor: Color = Color(0xFFDDE4FF)
) {

    // The brushes are kept across recompositions and rebuilt only when either colour changes. This
    // one peaks at only 16% alpha, so the outer haze stays faint.
    val outerGlowBrush = remember(glowColor, lineColor) {
        Brush.verticalGradient(
            listOf(
                Color.Transparent,
                lineColor.copy(alpha = 0.02f),
                lineColor.copy(alpha = 0.08f),
                glowColor.copy(alpha = 0.16f),
                lineColor.copy(alpha = 0.08f),
                lineColor.copy(alpha = 0.02f),
                Color.Transparent
            )
        )
    }

    val mainGlowBrush = remember(glowColor, lineColor) {
        Brush.verticalGradient(
            listOf(
                Color.Transparent,
                lineColor.copy(alpha = 0.10f),
                glowColor.copy(alpha = 0.45f),
                lineColor.copy(alpha = 0.10f),
                Color.Transparent
            )
        )
    }

    // The core peaks at 98% glow alpha, so it gives the bright centre that the blurred layers
    // surround.
    val coreLineBrush = remember(glowColor, lineColor) {
        Brush.verticalGradient(
            listOf(
                Color.Transparent,
                lineColor.copy(alpha = 0.35f),
                glowColor.copy(alpha = 0.98f),
                lineColor.copy(alpha = 0.35f),
                Color.Transparent
            )
        )
    }

    // The caller's modifier sets the width. The fraction then narrows each inner layer relative to
    // that width.
    Box(
        modifier = modifier.height(12.sdp),
        contentAlignment = Alignment.Center
    ) {

        // The blur acts on the gradient drawn after it. Unbounded edges let the blur spread past
        // the 8 sdp box instead of being clipped to it.
        Box(
            modifier = Modifier.Companion
                .fillMaxWidth(fraction)
                .height(8.sdp)
                .blur(
                    radius = 14.dp,
                    edgeTreatment = BlurredEdgeTreatment.Unbounded
                )
                .background(outerGlowBrush)
        )

        Box(
            modifier = Modifier.Companion
                .fillMaxWidth(fraction)
                .height(4.sdp)
                .blur(
                    radius = 4.dp,
                    edgeTreatment = BlurredEdgeTreatment.Unbounded
                )
                .background(mainGlowBrush)
        )

        // This layer is not blurred and is drawn last, so the thin core stays crisp on top of both
        // glows.
        Box(
            modifier = Modifier.Companion
                .fillMaxWidth(fraction)
                .height(1.sdp)
                .background(coreLineBrush)
        )
    }
}
