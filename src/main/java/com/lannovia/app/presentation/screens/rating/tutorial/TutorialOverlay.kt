/*
 * Dims the screen except a rounded hole around a caller-supplied target rect, places caller
 * content just above or below that hole, and reports whether each tap hit the target. Spotlight
 * pads the target, hands it to drawScrim for the cut-out, and stores the content's measured height
 * so a later recomposition can anchor it above the hole.
 */
package com.lannovia.app.presentation.screens.rating.tutorial

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import ua.wc.sdp_ssp_compose.a
import ua.wc.sdp_ssp_compose.f
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Generic spotlight primitive for tutorial manipulations.
 *
 * It does not know about any tutorial state. Callers pass a
 * target rect and decide what the content means.
 */
@Composable
fun Spotlight(
    target: Rect,
    paddingValues: PaddingValues,
    onTarget: (Boolean) -> Unit = {},
    content: @Composable BoxScope.() -> Unit
) {
    // Only top and left padding are read, with left always resolved as left-to-right, and each
    // amount is applied to both opposite sides.
    val vPad = f(paddingValues.calculateTopPadding())
    val hPad = f(paddingValues.calculateLeftPadding(LayoutDirection.Ltr))
    val cornerRadius = f(a(12))

    // Zero until the content is first laid out, so content anchored above the hole at first starts
    // at the hole's top edge.
    var contentHeightPx by remember { mutableStateOf(0) }

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(target) {
                // The hit test uses the unpadded target, so a tap on the padding ring reports
                // false.
                detectTapGestures { offset ->
                    onTarget(target.contains(offset))
                }
            }
    ) {
        val spotlightRect = target.inflate(hPad, vPad)
        val screenHeight = constraints.maxHeight
        // For example, a hole spanning 500..600 in an 800px box has center 550 > 400, so 120px of
        // content goes above, at 500 - 120 = 380.
        val isBelowHalf = spotlightRect.center.y > screenHeight / 2f

        Box(modifier = Modifier.fillMaxSize()) {
            // Dark scrim
            Canvas(modifier = Modifier.fillMaxSize()) {
                drawScrim(
                    spotlightRect = spotlightRect,
                    cornerRadius = cornerRadius
                )
            }

            // Content — anchored above or below the spotlight
            val offsetY = if (isBelowHalf) {
                (spotlightRect.top - contentHeightPx).roundToInt()
            } else {
                spotlightRect.bottom.roundToInt()
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset { IntOffset(0, offsetY) }
                    .onGloballyPositioned { contentHeightPx = it.size.height }
            ) {
                content()
            }
        }
    }
}

private fun DrawScope.drawScrim(
    spotlightRect: Rect,
    cornerRadius: Float
) {
    val hole = Path().apply {
        addRect(Rect(Offset.Zero, size))
        // The radius is capped at half the canvas height, not half the hole's height.
        val radius = min(cornerRadius, size.height / 2f)
        addRoundRect(
            RoundRect(spotlightRect, CornerRadius(radius, radius))
        )
    }

    // EvenOdd treats the overlap of the two shapes as outside, so the 70% black fills only the
    // area around the hole.
    hole.fillType = PathFillType.EvenOdd
    clipPath(hole, clipOp = ClipOp.Intersect) {
        drawRect(color = Color.Black.copy(alpha = 0.7f))
    }
}

/**
 * Rect(10, 20, 50, 60) inflated by 4 and 8 becomes Rect(6, 12, 54, 68).
 */
private fun Rect.inflate(horizontal: Float, vertical: Float): Rect {
    return Rect(
        left   = left   - horizontal,
        top    = top    - vertical,
        right  = right  + horizontal,
        bottom = bottom + vertical
    )
}
