/*
 * Draws a small rounded-rectangle progress indicator on a Canvas: an outlined track, an inset
 * inner rectangle, and a fill that grows from the left edge in proportion to progress. The
 * composable animates each change of progress over 700 ms, clamps the animated value to 0..1, and
 * passes it to the private DrawScope extension, which does all the geometry in pixels.
 */
package com.lannovia.app.presentation.screens.slots_machine.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.min

@Composable
fun DiagonalProgressComponent(
    progress: Float,
    modifier: Modifier = Modifier,
    size: Dp = 14.dp,
    radius: Dp = 8.dp,
    padding: Dp = 14.dp,
    strokeWidth: Dp = 1.dp,
    gap: Dp = 2.dp,
    trackColor: Color = Color(0xFF4FA3FB),
    progressColor: Color = Color.Transparent,
    fillColor: Color = Color(0xFF007CFF),
) {

    var lastProgress by remember { mutableStateOf(progress) }
    // Each new progress value restarts the tween from the current animated value, so rapid updates
    // glide instead of jumping.
    val progressValue by animateFloatAsState(
        targetValue = progress,
        label = "",
        animationSpec = tween(
            durationMillis = 700,
            easing = FastOutSlowInEasing
        )
    )


    LaunchedEffect(lastProgress) {
        lastProgress = progress
    }

    Canvas(
        modifier = modifier.size(size),
    ) {
        // Clamping happens after animation, so a caller passing 1.3 animates toward 1.3 but draws
        // a full fill.
        drawDiagonalProgress(
            radius = radius,
            padding = padding,
            strokeWidth = strokeWidth,
            gap = gap,
            trackColor = trackColor,
            progressColor = progressColor,
            progress = progressValue.coerceIn(0f, 1f),
            fillColor = fillColor,
        )
    }


}

private fun DrawScope.drawDiagonalProgress(
    radius: Dp,
    padding: Dp,
    strokeWidth: Dp,
    gap: Dp,
    trackColor: Color,
    progressColor: Color,
    progress: Float,
    fillColor: Color,
) {
    val cornerRadiusPx = radius.toPx()
    val paddingPx = padding.toPx()
    val strokeWidthPx = strokeWidth.toPx()
    val gapPx = gap.toPx()

    // The track is outlined along the canvas bounds, so the stroke is centred on the outer edge.
    drawRoundRect(
        color = trackColor,
        size = size,
        cornerRadius = CornerRadius(cornerRadiusPx),
        style = Stroke(width = strokeWidthPx),
    )

    // The inner area sits inside the stroke plus the gap; with the defaults at density 1, the 14
    // px box gives an inner rectangle from 3 to 11, which is 8 by 8.
    val progressInset = strokeWidthPx + gapPx
    val progressTopLeft = Offset(progressInset, progressInset)
    val progressSize = Size(
        width = size.width - progressInset * 2,
        height = size.height - progressInset * 2,
    )

    // This stops drawing on boxes too small to hold the inset, where the size would be zero or
    // negative.
    if (progressSize.width <= 0f || progressSize.height <= 0f) return

    // Shrinking the radius by the inset keeps the inner corners concentric with the track, for
    // example 8 − 1 − 2 = 5.
    val progressRadius = max(0f, cornerRadiusPx - strokeWidthPx - gapPx)

    drawRoundRect(
        color = progressColor,
        topLeft = progressTopLeft,
        size = progressSize,
        cornerRadius = CornerRadius(progressRadius),
    )

    // At zero nothing beyond the track and inner background is drawn.
    if (progress <= 0f) return

    val left = progressTopLeft.x
    val top = progressTopLeft.y
    val width = progressSize.width
    val height = progressSize.height
    // The fill width is linear in progress, so 0.5 of an 8 px width gives 4 px.
    val diagonalWidth = width * progress
    // A full bar rounds all four corners to match the inner rectangle, unlike the partial path
    // below.
    if (progress >= 1f) {
        drawRoundRect(
            color = fillColor,
            topLeft = Offset(left, top),
            size = Size(width, height),
            cornerRadius = CornerRadius(progressRadius),
        )
        return
    }
    if (diagonalWidth <= 0f) return

    // Capping at half the height and half the fill width keeps the left corners from overlapping;
    // for a 4 px fill, min(5, 4, 2) gives 2.
    val cornerRadius = min(progressRadius, min(height / 2f, diagonalWidth / 2f))

    // Only the left corners are rounded; the leading edge stays square
    val path = Path().apply {
        addRoundRect(
            RoundRect(
                rect = Rect(
                    left = left,
                    top = top,
                    right = diagonalWidth + left,
                    bottom = height + top,
                ),
                topLeft = CornerRadius(cornerRadius),
                topRight = CornerRadius(0f),
                bottomRight = CornerRadius(0f),
                bottomLeft = CornerRadius(cornerRadius),
            )
        )
    }


    drawPath(
        path = path,
        color = fillColor,
    )

}
