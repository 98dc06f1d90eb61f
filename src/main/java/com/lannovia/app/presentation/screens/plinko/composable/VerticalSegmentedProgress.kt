/*
 * Draws an animated vertical progress bar on a Canvas: a pill-shaped border, a gap, then a rounded
 * inner track whose lower part fills with a gradient. The value is clamped to 0..1 and eased over
 * 500 ms. All geometry is recomputed from the canvas size, stroke width and gap on every draw.
 */
package com.lannovia.app.presentation.screens.plinko.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.unit.Dp
import ua.wc.sdp_ssp_compose.sdp

@Composable
fun VerticalSegmentedProgress(
    value: Float,
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 1.sdp,
    gap: Dp = 2.sdp,

    borderColor: Color = Color(0xFF69639B),
    backgroundColor: Color = Color(0xFF11162B),

    colors: List<Color> = listOf(
        Color(0xFF9C07F1),
        Color(0xFF0057F7)
    )
) {
    // A new value that arrives mid-animation retargets from the current position, and an
    // out-of-range input such as 1.4 settles at 1.
    val progress by animateFloatAsState(
        targetValue = value.coerceIn(0f, 1f),
        animationSpec = tween(500),
        label = "vertical_progress"
    )

    Canvas(modifier = modifier) {
        val stroke = strokeWidth.toPx()
        val gapPx = gap.toPx()

        // A stroke is centered on its path, so the half-stroke inset keeps it inside the canvas:
        // with width 20 and stroke 2 the rect spans x 1..19 and the stroke covers 0..20.
        val outerLeft   = stroke / 2
        val outerTop    = stroke / 2
        val outerRight  = size.width  - stroke
        val outerBottom = size.height - stroke
        // A corner radius of half the rect width gives fully rounded ends.
        val outerRadius = outerRight / 2f

        drawRoundRect(
            color = borderColor,
            topLeft = Offset(outerLeft, outerTop),
            size = Size(outerRight, outerBottom),
            cornerRadius = CornerRadius(outerRadius),
            style = Stroke(stroke)
        )


        // The track sits one gap inside the border's inner edge on each side: with width 20,
        // stroke 2 and gap 4 it spans x 6..14, width 8, radius 4.
        val innerLeft   = stroke + gapPx
        val innerTop    = stroke + gapPx
        val innerRight  = outerRight  - gapPx
        val innerBottom = outerBottom - gapPx

        val innerWidth  = innerRight  - innerLeft
        val innerHeight = innerBottom - innerTop

        val innerRadius = innerWidth / 2f

        drawRoundRect(
            color = backgroundColor,
            topLeft = Offset(innerLeft, innerTop),
            size = Size(innerWidth, innerHeight),
            cornerRadius = CornerRadius(innerRadius)
        )


        // Clipping to the track's own rounded shape gives the rectangular fill rounded ends.
        val clipPath = Path().apply {
            addRoundRect(
                RoundRect(
                    rect = Rect(
                        left   = innerLeft,
                        top    = innerTop,
                        right  = innerRight,
                        bottom = innerBottom
                    ),
                    cornerRadius = CornerRadius(innerRadius)
                )
            )
        }

        clipPath(clipPath) {

            // With innerHeight 100 and progress 0.3, the fill is 30 tall.
            val fillHeight = innerHeight * progress

            // The fill grows upward from the bottom of the inner track.
            val fillTop = innerBottom - fillHeight

            // Zero progress draws nothing.
            if (fillHeight > 0f) {
                // The gradient spans the whole track, so each color stays pinned to a track
                // position, first at top and last at bottom, and a low value reveals only the
                // bottom colors.
                drawRect(
                    brush = Brush.verticalGradient(
                        colors = colors,
                        startY = innerTop,
                        endY = innerBottom
                    ),
                    topLeft = Offset(innerLeft, fillTop),
                    size = Size(innerWidth, fillHeight)
                )
            }
        }
    }
}
