/*
 * Draws a slot-machine reel on a canvas and animates it to a chosen item. SlotReelState holds the
 * reel's position as a whole item index plus a pixel offset. SlotReel reads both while drawing,
 * and spinToTarget moves them through SlotReelState.advance, so the reel redraws as a spin runs.
 * Items are looked up with wrap-around indices, so the reel loops endlessly over the list.
 * Selected items flagged for animation pulse in scale and get a wavy glowing frame.
 */
package com.lannovia.app.presentation.screens.slots_machine.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lannovia.app.presentation.screens.slots_machine.models.SlotItem
import kotlin.math.sin
import ua.wc.sdp_ssp_compose.a
import ua.wc.sdp_ssp_compose.f

@Composable
fun SlotReel(
    state: SlotReelState,
    items: List<SlotItem>,
    painters: Map<Any, Painter>,
    itemWidth: Dp,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    // Cells are square: a cell's height in pixels equals itemWidth, and the canvas is three cells
    // tall.
    val itemHeight = with(density) { itemWidth.toPx() }
    val reelPadding = f(a(14))
    val reelInnerPadding = f(a(9))

    val infiniteTransition = rememberInfiniteTransition(label = "lightning")
    // Runs from 0 to 1 every 800 ms and then restarts, which slides the frame's wave along its
    // edges.
    val phase = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(animation = tween(800, easing = LinearEasing), repeatMode = RepeatMode.Restart),
        label = "phase"
    )
    // Swings from 0.92 to 1 and back every 600 ms and is used as the scale of a highlighted item.
    val pulse = infiniteTransition.animateFloat(
        initialValue = 0.92f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(animation = tween(600, easing = LinearEasing), repeatMode = RepeatMode.Reverse),
        label = "pulse"
    )

    Canvas(
        modifier = modifier
            .size(itemWidth * 3)
            .clip(RoundedCornerShape(24.dp))
    ) {
        drawReel(
            itemHeight,
            reelPadding,
            state,
            items,
            painters,
            reelInnerPadding,
            pulse,
            phase
        )
    }
}

// Draws the items around the current index, centred vertically in the reel.
private fun DrawScope.drawReel(
    itemHeight: Float,
    reelPadding: Float,
    state: SlotReelState,
    items: List<SlotItem>,
    painters: Map<Any, Painter>,
    reelInnerPadding: Float,
    pulse: State<Float>,
    phase: State<Float>
) {
    val centerY = size.height / 2f

    val reelSize = itemHeight - reelPadding

    // Seven cells, three on each side of the current one, still fill the three visible cells when
    // the offset shifts them partway.
    for (slotIndex in -3..3) {
        val itemOwnIndex = wrapIndex(state.index + slotIndex, items.size)
        val item = items.wrappedItem(state.index + slotIndex)
        val painter = painters[item.type] ?: continue

        // Example: with itemHeight 100, a canvas height of 300 and offset 40, cell 0 is centred at
        // 110 and cell 1 at 210, so a growing offset scrolls items upward.
        val slotOffsetY = slotIndex * itemHeight + centerY - state.offset

        // Height over width of the image. An unspecified or zero-width intrinsic size falls back
        // to 1, which is square.
        val aspect = painter.intrinsicSize.let { size ->
            if (!size.width.isFinite() || !size.height.isFinite() || size.width <= 0f) {
                1f
            } else {
                size.height / size.width
            }
        }

        val imageWidth = reelSize
        val imageHeight = imageWidth * aspect

        val drawWidth = imageWidth - reelInnerPadding
        val drawHeight = aspect * drawWidth
        val scaleFactor = if (item.showAnimation && item.isSelect) pulse.value else 1f

        translate(
            left = (size.width - reelSize) / 2f,
            top = slotOffsetY - imageHeight / 2f
        ) {
            scale(scale = scaleFactor, pivot = Offset(reelSize / 2f, imageHeight / 2f)) {
                translate(left = (reelSize - drawWidth) / 2f, top = (imageHeight - drawHeight) / 2f) {
                    with(painter) {
                        draw(Size(drawWidth, drawHeight))
                    }
                }
            }
            if (item.showAnimation && item.isSelect) {
                // Drawn outside the scale block, so the frame keeps its full size while the image
                // pulses.
                drawSquareLightning(phase = phase.value, color = Color(0xFFFFFFBD), strokeWidth = 4f, width = reelSize, height = imageHeight)
            }
        }
    }
}

/**
 * Traces the top, right, bottom and left edges of a width-by-height rectangle clockwise, with each
 * point pushed off its edge by a sine wave. It then strokes the path twice: a wide faint glow
 * first and a thin line on top.
 */
fun DrawScope.drawSquareLightning(phase: Float, color: Color, strokeWidth: Float, width: Float, height: Float) {
    val centerPath = Path()
    val amplitude = 1.4f * strokeWidth
    val segments = 32

    for (i in 0..segments) {
        val x = i * width / segments
        val y = offsetFor(phase, amplitude, i)
        if (i == 0) centerPath.moveTo(x, y) else centerPath.lineTo(x, y)
    }
    for (i in 0..segments) {
        centerPath.lineTo(width + offsetFor(phase, amplitude, i), i * height / segments)
    }
    for (i in segments downTo 0) {
        centerPath.lineTo(i * width / segments, height + offsetFor(phase, amplitude, i))
    }
    for (i in segments downTo 0) {
        centerPath.lineTo(offsetFor(phase, amplitude, i), i * height / segments)
    }
    drawPath(
        path = centerPath,
        color = color.copy(alpha = 0.25f),
        style = Stroke(width = strokeWidth * 3)
    )
    drawPath(
        path = centerPath,
        color = color,
        style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
    )
}

fun offsetFor(phase: Float, amplitude: Float, step: Int): Float {
    // With the reel's stroke of 4, the amplitude is 5.6 px. One full phase cycle shifts the sine
    // argument by 40 radians.
    return sin((step + phase * 20f) * 2f) * amplitude
}

/**
 * Maps any integer, including negatives, into 0 until size. For example, -1 with size 5 gives (-1
 * + 5) % 5 = 4. A size of zero makes the modulo throw.
 */
fun wrapIndex(index: Int, size: Int): Int = ((index % size) + size) % size

fun <T> List<T>.wrappedItem(absoluteIndex: Int): T {
    val safeIndex = wrapIndex(absoluteIndex, size)
    return this[safeIndex]
}

internal suspend fun spinToTarget(
    state: SlotReelState,
    itemCount: Int,
    itemHeightPx: Float,
    localTarget: Int,
    extraRounds: Int,
    durationMillis: Int
) {
    val startIndex = state.index
    val baseIndex = wrapIndex(startIndex, itemCount)
    // Example: index 7, 5 items, target 2 and 3 extra rounds give base 2 and a distance of 0 + 15
    // = 15 cells. The wrapped difference keeps the spin moving forward.
    val distance = wrapIndex(localTarget - baseIndex, itemCount) + extraRounds * itemCount
    val targetDistancePx = distance * itemHeightPx

    val animationState = Animatable(0f)
    // animateTo reports the running total, so the previous value is kept and only each frame's
    // change is passed to advance.
    var lastValue = 0f
    animationState.animateTo(
        targetValue = targetDistancePx,
        animationSpec = tween(durationMillis = durationMillis, easing = FastOutSlowInEasing)
    ) {
        val delta = value - lastValue
        lastValue = value
        state.advance(delta, itemHeightPx)
    }

    // Snaps to the exact end. The local target wraps to the same item the spin reached.
    state.index = localTarget
    state.offset = 0f
}
