/*
 * Draws a rounded button that uses a colour gradient when enabled and a grey one when disabled,
 * and that wiggles and hops at intervals while enabled. Two remembered Animatables hold the
 * rotation and the lift. A LaunchedEffect keyed on enabled drives them. The graphicsLayer block
 * reads their values through applyBallTransform. Changing enabled cancels the running effect and
 * starts it again with the new value.
 */
package com.lannovia.app.presentation.screens.plinko.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.lannovia.app.presentation.localization.localized
import com.lannovia.app.presentation.theme.AppTheme
import com.lannovia.app.presentation.theme.FontFamilies
import com.lannovia.app.presentation.utils.clickableIf
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.sdp2f
import ua.wc.sdp_ssp_compose.ssp

@Composable
fun DropButtonComposable(enabled: Boolean, onClick: () -> Unit, modifier: Modifier) {

    val cornerRadius = 6.sdp
    // The lift distance comes from the same 6.sdp corner radius, passed through sdp2f, so it is a
    // float that translationY can take.
    val ballHeight = cornerRadius.sdp2f()
    // remember keeps each Animatable across recompositions; without it, every recomposition would
    // create a new one at 0 and cut off the motion.
    var ballShakeOffset = remember { Animatable(0f) }
    var ballMoveOffset = remember { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()

    // While enabled, shake and lift the button every two seconds
    LaunchedEffect(enabled) {
        if (!enabled) {
            // Disabling cancels the loop, so this only returns the tilted, lifted button to rest.
            ballShakeOffset.animateTo(0f)
            ballMoveOffset.animateTo(0f)
        } else {
            // The first wiggle waits two seconds after the button becomes enabled.
            delay(2000)
            while (isActive) {

                // Shake and lift run at the same time as child coroutines of the effect, so
                // cancelling the effect stops both.
                val ballShakeAnim = async {
                    // Indices 0 to 10 give six swings to 5 and five swings to -5, ending at 5
                    // before the settle to 0; the stiff spring keeps each swing short.
                    repeat(11) { index ->
                        ballShakeOffset.animateTo(
                            if (index % 2 == 0) 5f else -5f,
                            animationSpec = spring(
                                stiffness = 30000f
                            )
                        )
                    }
                    ballShakeOffset.animateTo(0f)
                }

                val ballMoveAnim = async {
                    // The button rises over 800 ms and then falls back with the default spring.
                    ballMoveOffset.animateTo(
                        targetValue = ballHeight,
                        animationSpec = tween(durationMillis = 800)
                    )
                    ballMoveOffset.animateTo(
                        targetValue = 0f
                    )
                }

                // Waiting for both keeps cycles from overlapping, so the next cycle starts two
                // seconds after the slower animation ends.
                awaitAll(ballShakeAnim, ballMoveAnim)
                delay(2000)
            }
        }
    }

    val shape = RoundedCornerShape(cornerRadius)

    val backgroundBrush = if(enabled) {
        Brush.verticalGradient(
            listOf(
                Color(0xFF9525F5),
                Color(0xFF192ECE),
                Color(0xFF035FDF),
            )
        )
    } else {
        Brush.verticalGradient(
            listOf(
                Color(0xFF7A7A7A),
                Color(0xFF5F5F5F),
                Color(0xFF444444),
            )
        )
    }

    val borderBrush = if(enabled) {
        Brush.verticalGradient(
            listOf(
                Color.White,
                Color.Transparent,
            )
        )
    } else {
        Brush.verticalGradient(
            listOf(
                Color.White.copy(alpha = 0.25f),
                Color.Transparent,
            )
        )
    }

    // graphicsLayer comes before the background and border, so the fill, the edge and the label
    // all rotate and lift as one.
    val boxModifier = modifier
        .graphicsLayer {
            applyBallTransform(ballShakeOffset, ballMoveOffset, this)
        }
        .clickableIf(enabled, onClick)
        .background(brush = backgroundBrush, shape = shape)
        .border(Dp.Hairline, brush = borderBrush, shape = shape)

    Box(
        modifier = boxModifier,
        contentAlignment = Alignment.Center
    ) {

        Text(
            text = AppString.lucky_ball_drop_ball.localized(),
            style = TextStyle(
                color = if(enabled) AppTheme.colors.text
                else AppTheme.colors.text.copy(alpha = 0.55f),
                fontSize = 16.ssp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamilies.main,
            ),
        )

    }

}

/**
 * rotationZ is in degrees, so the shake swings ±5°; the move value is negated because positive
 * translationY moves content down.
 */
private fun applyBallTransform(ballShakeOffset: Animatable<Float, AnimationVector1D>, ballMoveOffset: Animatable<Float, AnimationVector1D>, scope: GraphicsLayerScope) {
    scope.rotationZ = ballShakeOffset.value
    scope.translationY = -ballMoveOffset.value
}
