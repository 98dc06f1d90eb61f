/*
 * Draws a roulette wheel on a Compose Canvas and spins it when events arrive through a composition
 * local. RouletteComposable collects RouletteEvent values from LocalRouletteEvents. It passes each
 * Start to RouletteState.spin along with the latest section count and canvas size, then calls
 * onAnimationEnd. The Canvas redraws from the state's rotation, pointerOffset and pointerAlpha,
 * layering a black disc, the frame image, the rotating ball image, each section's currency icon
 * and amount, the multiplier labels and finally the pointer marker. Every offset and size is a
 * percentage of the canvas width, so the wheel scales with the available space.
 */
package com.lannovia.app.presentation.screens.roulette.composable

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import battle.shared.generated.resources.Res
import battle.shared.generated.resources.icCurrencyBtc
import battle.shared.generated.resources.icCurrencyEth
import battle.shared.generated.resources.imgRouletteBall
import battle.shared.generated.resources.imgRouletteBg
import battle.shared.generated.resources.imgRouletteBorder
import battle.shared.generated.resources.imgRouletteMoney
import com.lannovia.app.core.logger.AppLogger
import com.lannovia.app.presentation.screens.roulette.models.RouletteReward
import com.lannovia.app.presentation.screens.roulette.models.RouletteSection
import com.lannovia.app.presentation.theme.FontFamilies
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.jetbrains.compose.resources.imageResource
import ua.wc.sdp_ssp_compose.ssp
import ua.wc.sdp_ssp_compose.toPx
import ua.wc.utils.NumberFormatter
import kotlin.math.roundToInt

/**
 * Shapes animation progress with smoothStep, so motion eases both in and out symmetrically around
 * fraction 0.5.
 */
val smoothStepEasing = Easing { fraction -> smoothStep(fraction) }
/**
 * The second control point at (0, 1) makes the curve climb quickly and flatten long before
 * fraction 1, giving a drawn-out slow-down at the end.
 */
val cubicBezierEasing = CubicBezierEasing(0.2f, 0f, 0f, 1f)

private val wheelColor = Color(0xFF000000)

private val amountTextColor = Color(0xFFB5FFD2)
private val multiplierTextColor = Color(0xFF3FA698)

/**
 * The fallback logs and returns a fresh flow that nothing emits into, so a wheel without a
 * provided events flow collects forever and never spins.
 */
val LocalRouletteEvents = compositionLocalOf<SharedFlow<RouletteEvent>> {
    AppLogger.d("Used not initialized events flow", null)
    MutableSharedFlow()
}

/**
 * Classic cubic smoothstep on 0..1; for example, x = 0.25 gives 0.0625 * 2.5 = 0.15625, and x =
 * 0.5 gives 0.5.
 */
private fun smoothStep(x: Float): Float = x * x * (3 - 2 * x)

@Composable
fun RouletteComposable(
    sections: List<RouletteSection>,
    onAnimationEnd: () -> Unit,
    modifier: Modifier,
) {
    // The state object survives recomposition, so rotation and pointer values persist between
    // frames and spins.
    val rouletteState = remember { RouletteState() }
    val resources = prepareResources()
    val scope = rememberCoroutineScope()
    // Kept in a State so the long-running collector reads the size measured by the latest layout
    // pass rather than the value captured at launch.
    val canvasSizeState = remember { mutableStateOf(Size.Zero) }
    var canvasSize by canvasSizeState
    val events = LocalRouletteEvents.current
    // The collector below starts once, and this wrapper lets it see the current section list
    // instead of the first one.
    val currentSections by rememberUpdatedState(sections)
    // Keyed on Unit, so the effect is not restarted when the events flow or the sections change;
    // it collects the flow captured on first composition.
    LaunchedEffect(Unit) {
        events.collect {
            when (it) {
                is RouletteEvent.Start -> rouletteState.spin(
                    reward = it.reward,
                    duration = it.duration,
                    totalSections = currentSections.size,
                    outerCircles = 3,
                    canvasSize = canvasSize,
                )
            }
            // Runs after spin returns for every collected event, whatever its type.
            onAnimationEnd()
        }
    }
    BoxWithConstraints(modifier = modifier) {
        // Converts the incoming constraints to pixels and records them for spin; Canvas itself
        // draws using its own DrawScope size.
        canvasSize = Size(maxWidth.toPx(), maxHeight.toPx())
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawRoulette(
                sections = sections,
                state = rouletteState,
                resources = resources,
            )
        }
    }
}

/**
 * Converts a percentage to pixels; for example, forSize 400 with percent 3 gives 12.
 */
private fun percentOf(forSize: Int, percent: Float): Float {
    return percent / 100 * forSize
}

/**
 * All layout percentages are taken from the canvas width, with height ignored.
 */
private fun DrawScope.percentOfCanvas(percent: Float): Float {
    return percentOf(
        forSize = size.width.roundToInt(),
        percent = percent,
    )
}

/**
 * Appends one quadratic curve from the path's current point to (16%, 9.2%) of the width, with its
 * control point at (3%, -4%), then returns the same mutated path.
 */
private fun Size.buildArrowPath(initPath: Path): Path {
    with(initPath) {
        quadraticBezierTo(
            x1 = percentOf(width.roundToInt(), 3f),
            y1 = percentOf(width.roundToInt(), -4f),
            x2 = percentOf(width.roundToInt(), 16f),
            y2 = percentOf(width.roundToInt(), 9.2f),
        )
    }
    return initPath
}

/**
 * Traces a near-full circle inside a rect inset 3% of the width, three times, then adds arcs on
 * progressively narrowed and shifted copies of that rect.
 */
private fun Size.buildPointerPath(): Path {
    Path()
    val path = Path()
    val safeGap = percentOf(width.roundToInt(), 3f)
    var rect = Rect(0f, 0f, width, height).deflate(safeGap)
    with(path) {
        moveTo(rect.left, rect.center.y)
        repeat(3) {
            // A sweep of 359 rather than 360 degrees keeps arcTo from collapsing to an empty arc;
            // since forceMoveTo is false, each arc joins the previous point with a line.
            arcTo(rect, 180f, 359f, false)
        }

        val shiftLeftCircleRadius = percentOf(width.roundToInt(), 2f)
        var shiftTopCircleRadius = percentOf(width.roundToInt(), 2f)
        var leftCircleRect =
            rect.copy(top = rect.top + shiftTopCircleRadius, right = rect.right - shiftLeftCircleRadius)
        arcTo(leftCircleRect, 180f, 180f, false)

        val shiftBottomBorderRadius = percentOf(width.roundToInt(), 3f)
        leftCircleRect =
            leftCircleRect.copy(left = leftCircleRect.left + shiftBottomBorderRadius, bottom = leftCircleRect.bottom - shiftBottomBorderRadius)
        arcTo(leftCircleRect, 0f, 180f, false)

        val topLeftCornerRadius = percentOf(width.roundToInt(), 4f)
        shiftTopCircleRadius = percentOf(width.roundToInt(), 3f)
        leftCircleRect =
            leftCircleRect.copy(top = leftCircleRect.top + shiftTopCircleRadius, right = leftCircleRect.right - topLeftCornerRadius)
        arcTo(leftCircleRect, 180f, 45f, false)
        // Unlike arcTo, addArc begins a new contour, so this 1-degree arc is not joined to the
        // preceding one.
        addArc(leftCircleRect, 225f, 1f)
    }
    return path
}

private fun DrawScope.drawRoulette(
    sections: List<RouletteSection>,
    state: RouletteState,
    resources: ResourceHolder,
) {
    val safeGap = percentOfCanvas(3f)
    val ballSafeGap = percentOfCanvas(5f)
    // Degrees per section; for example, 8 sections gives 45. An empty list yields Infinity, but
    // this value is only read inside the per-section loops, which then do not run.
    val startAt = 360f / sections.size
    // The radius is half the width, so the disc fills a square canvas edge to edge.
    drawCircle(
        color = wheelColor,
        radius = (size.width / 2).toFloat(),
        center = size.toRect().center,
    )
    var wheelInnerRect = size.toRect().deflate(safeGap)
    drawImage(
        image = resources.frame,
        dstOffset = IntOffset(
            x = wheelInnerRect.left.toInt(),
            y = wheelInnerRect.top.toInt(),
        ),
        dstSize = IntSize(
            width = (wheelInnerRect.right - wheelInnerRect.left).roundToInt(),
            height = (wheelInnerRect.bottom - wheelInnerRect.top).roundToInt(),
        ),
    )

    // Insets the ball and labels a further 5% of the width inside the frame.
    wheelInnerRect = wheelInnerRect.deflate(ballSafeGap)

    withTransform(
        transformBlock = {
            rotate(
                degrees = state.rotation,
                pivot = wheelInnerRect.center,
            )
        },
    ) {
        drawImage(
            image = resources.ball,
            dstOffset = IntOffset(
                x = wheelInnerRect.left.roundToInt(),
                y = wheelInnerRect.top.roundToInt(),
            ),
            dstSize = IntSize(
                width = (wheelInnerRect.right - wheelInnerRect.left).roundToInt(),
                height = (wheelInnerRect.bottom - wheelInnerRect.top).roundToInt(),
            ),
        )
    }

    sections.forEachIndexed { index, section ->
        val topShift = percentOfCanvas(4.1f)
        val sectionAngle = startAt * index
        val leftShift = startAt / 2
        // Centres the section's label on its slice and adds 1 degree; for example, 8 sections at
        // rotation 0 with index 2 gives 90 - 22.5 + 1 = 68.5 degrees.
        val sectionStartAt = state.rotation + sectionAngle - leftShift + 1

        val iconScale = 5f
        val spaceBetween = 1f
        // Labels are laid out at the top of the inner rect and then rotated into place around the
        // wheel centre.
        val amountLine = wheelInnerRect.top + topShift

        // Every currency type uses the same text colour and differs only in its icon.
        val (sectionImage, textColor) = when (section.type) {
            RouletteReward.Type.USD -> Pair(resources.usdIcon, amountTextColor)
            RouletteReward.Type.ETH -> Pair(resources.ethIcon, amountTextColor)
            RouletteReward.Type.BTC -> Pair(resources.btcIcon, amountTextColor)
        }
        val imageAspectRatio = sectionImage.width.toFloat() / sectionImage.height
        val iconWidth = (percentOfCanvas(iconScale) * imageAspectRatio).roundToInt()
        val iconHeight = percentOfCanvas(iconScale).roundToInt()
        val priceTextLayoutResult = resources.measurer.measure(
            text = NumberFormatter.format(section.amount, 2),
            style = resources.amountStyle
        )
        val safeSpace = percentOfCanvas(spaceBetween)
        // The combined width of icon, gap and amount text. At a width of 400, a 30 px icon and a
        // 50 px text give 30 + 50 + 4 = 84, so the icon spans -46..-16 from centre and the text
        // spans -12..38, leaving a 4 px gap.
        val startIconAt = iconWidth + priceTextLayoutResult.size.width + safeSpace
        val fromWheelCenterX = -startIconAt / 2 - safeSpace
        val textCenterAt = iconWidth - startIconAt / 2f
        val textVerticalBalance = -priceTextLayoutResult.size.height / 2f
        withTransform(
            transformBlock = {
                rotate(
                    degrees = sectionStartAt,
                    pivot = wheelInnerRect.center
                )
            },
        ) {
            drawImage(
                image = sectionImage,
                dstOffset = IntOffset(
                    x = (wheelInnerRect.center.x + fromWheelCenterX).roundToInt(),
                    y = (amountLine - iconHeight / 2f).roundToInt()
                ),
                dstSize = IntSize(
                    width = (wheelInnerRect.center.x + iconWidth + fromWheelCenterX).roundToInt() - (wheelInnerRect.center.x + fromWheelCenterX).roundToInt(),
                    height = (amountLine + iconHeight / 2f).roundToInt() - (amountLine - iconHeight / 2f).roundToInt(),
                ),
            )
            drawText(
                textLayoutResult = priceTextLayoutResult,
                color = textColor,
                topLeft = Offset(
                    x = wheelInnerRect.center.x + textCenterAt,
                    y = amountLine + textVerticalBalance,
                )
            )
        }
    }

    // Multiplier labels sit on a ring 5.5% of the width inside the section labels.
    wheelInnerRect = wheelInnerRect.deflate(percentOfCanvas(5.5f))
    // The step assumes three multipliers per section; for example, 8 sections gives 24 slots of 15
    // degrees each.
    val multipliersCount = sections.size * 3
    val multiplierStep = 360f / multipliersCount

    sections.forEachIndexed({ index, section ->
        section.multipliers.forEachIndexed { multiplierIndex, multiplier ->
            val multiplierAt = state.rotation + startAt * index + multiplierStep * multiplierIndex + multiplierStep / 2
            val label = "x$multiplier"
            val multiplierLayoutResult = resources.measurer.measure(
                text = label,
                style = resources.multiplierStyle,
            )
            withTransform(
                transformBlock = {
                    rotate(
                        degrees = multiplierAt,
                        pivot = wheelInnerRect.center
                    )
                }
            ) {
                drawText(
                    textLayoutResult = multiplierLayoutResult,
                    color = multiplierTextColor,
                    topLeft = Offset(
                        x = wheelInnerRect.center.x - multiplierLayoutResult.size.width / 2,
                        y = wheelInnerRect.top + multiplierLayoutResult.size.height / 2,
                    )
                )
            }
        }
    })
    // The marker is drawn only while the state exposes an offset; it is rotated by pointerAlpha
    // and drawn as a square 6% of the width, centred on that offset.
    state.pointerOffset?.let {
        withTransform(
            transformBlock = {
                rotate(
                    degrees = state.pointerAlpha,
                    pivot = wheelInnerRect.center
                )
            }
        ) {
            val length = percentOfCanvas(6f)
            drawImage(
                image = resources.border,
                dstOffset = IntOffset(
                    x = (it.x - length / 2f).roundToInt(),
                    y = (it.y - length / 2f).roundToInt(),
                ),
                dstSize = IntSize(
                    width = length.roundToInt(),
                    height = length.roundToInt(),
                ),
            )
        }
    }
}

/**
 * Loads the images, fonts and sizes while composing, then builds the holder once.
 */
@Composable
private fun prepareResources(): ResourceHolder {
    val fontFamilyResolver = LocalFontFamilyResolver.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current

    val fontSize = 14.ssp
    val multiplierSize = 10.ssp

    val frame = imageResource(Res.drawable.imgRouletteBg)
    val ball = imageResource(Res.drawable.imgRouletteBall)
    val usdIcon = imageResource(Res.drawable.imgRouletteMoney)
    val btcIcon = imageResource(Res.drawable.icCurrencyBtc)
    val ethIcon = imageResource(Res.drawable.icCurrencyEth)
    val pointer = imageResource(Res.drawable.imgRouletteBorder)
    val fontFamily = FontFamilies.get()
    // Without keys, the holder keeps the first density, layout direction, font resolver, images
    // and font family even if these later change.
    return remember {
        ResourceHolder(
            frame = frame,
            border = pointer,
            usdIcon = usdIcon,
            btcIcon = btcIcon,
            ethIcon = ethIcon,
            ball = ball,
            measurer = TextMeasurer(
                defaultFontFamilyResolver = fontFamilyResolver,
                defaultDensity = density,
                defaultLayoutDirection = layoutDirection,
                cacheSize = 8,
            ),
            amountStyle = TextStyle(
                fontSize = fontSize,
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily,
            ),
            multiplierStyle = TextStyle(
                fontSize = multiplierSize,
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily,
            ),
        )
    }
}
