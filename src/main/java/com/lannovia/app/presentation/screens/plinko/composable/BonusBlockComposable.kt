/*
 * Renders the plinko screen's bonus panel: a title, an icon, a vertical progress bar and then
 * either a balls-left counter or a claim button. Progress is the share of balls already used,
 * derived from ballsLeft and totalBalls. Once ballsLeft reaches zero, Button takes over the bottom
 * square. It pulses while enabled and, on click, shows a rewarded ad through the controller taken
 * from LocalRewardedAdsController. onClaim runs only when that ad reports a reward, so the
 * caller's claim is always gated behind the ad callback. The enabled flag drives both the colours
 * and the pulse loop.
 */
package com.lannovia.app.presentation.screens.plinko.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.bonus_bonus_block_icon

import com.lannovia.app.presentation.ads.LocalRewardedAdsController
import com.lannovia.app.presentation.localization.localizedString
import com.lannovia.app.presentation.theme.AppTheme
import com.lannovia.app.presentation.theme.FontFamilies
import com.lannovia.app.presentation.utils.safeClickable

import ua.wc.ads_controller.AdsKey
import ua.wc.ads_controller.rewarded.AdDomain
import ua.wc.ads_controller.rewarded.showRewardedAd
import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

import org.jetbrains.compose.resources.painterResource

/**
 * Draws the column from fixed spacers and children; the progress bar uses weight(1f), so it gets
 * whatever height the other children leave inside the space the caller's modifier gives the
 * column.
 */
@Composable
fun BonusBlockComposable(
    ballsLeft: Int,
    totalBalls: Int,
    enabled: Boolean,
    onClaim: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .border(1.sdp, Color(0xFF9244AE), RoundedCornerShape(8.sdp))
            .padding(4.sdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(4.sdp))
        Text(
            text = localizedString(AppString.lucky_ball_bonus_game),
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = Color(0xFFB60CFA),
                fontSize = 8.ssp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamilies.primary,
                textAlign = TextAlign.Center,
            ),
        )
        Spacer(Modifier.height(12.sdp))
        Image(
            painter = painterResource(Res.drawable.bonus_bonus_block_icon),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 11.sdp)
                .aspectRatio(1f)
                .border(
                    width = 1.sdp,
                    brush = Brush.verticalGradient(
                        listOf(Color(0xFFC011F2), Color(0xFFAF1EEB))
                    ),
                    shape = CircleShape
                )
                .padding(6.sdp)
        )
        Spacer(Modifier.height(12.sdp))
        // Precedence matters here: toFloat() binds to totalBalls.coerceAtLeast(1), so the Int
        // numerator is divided by a Float and the result is fractional. For example, 10 total and
        // 3 left gives 7 / 10f = 0.7. With 0 total and 0 left, the coercion turns the divisor into
        // 1 and the value is 0 instead of a division by zero.
        VerticalSegmentedProgress(
            value = (totalBalls - ballsLeft) / totalBalls.coerceAtLeast(1)
                .toFloat(),
            modifier = Modifier
                .fillMaxWidth(0.45f)
                .weight(1f),
        )
        Spacer(Modifier.height(12.sdp))
        // A square slot that keeps the same footprint whether it holds the counter or the button,
        // so the layout above does not shift when the counter is swapped for the button.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .padding(horizontal = 6.sdp),
            contentAlignment = Alignment.Center
        ) {
            // The counter shows only while balls remain; at zero or below, the claim button
            // replaces it.
            if (ballsLeft > 0) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(38.sdp)
                        .border(1.sdp, Color(0xFF2E3353), RoundedCornerShape(3.sdp)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = localizedString(AppString.lucky_ball_balls_left),
                        style = TextStyle(
                            color = AppTheme.colors.text,
                            fontSize = 8.ssp,
                            fontFamily = FontFamilies.primary,
                            textAlign = TextAlign.Center,
                        ),
                    )
                    Spacer(Modifier.height(3.sdp))
                    Text(
                        text = ballsLeft.toString(),
                        style = TextStyle(
                            color = AppTheme.colors.text,
                            fontSize = 14.ssp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamilies.primary,
                            textAlign = TextAlign.Center,
                        ),
                    )
                }
            } else {
                Button(enabled, onClaim)
            }
        }
        Spacer(Modifier.height(8.sdp))
    }
}

/**
 * A circular, ad-gated claim button that fills 90% of its parent's width. It reads the
 * rewarded-ads controller from composition, so it must sit under a provider of
 * LocalRewardedAdsController.
 */
@Composable
fun Button(
    enabled: Boolean,
    onClaim: () -> Unit,
) {
    val controller = LocalRewardedAdsController.current
    val shape = CircleShape
    // remember keeps one Animatable across recompositions, so a recomposition does not reset the
    // pulse partway through.
    val scale = remember { Animatable(1f) }
    // Pulses the button while it is enabled.
    LaunchedEffect(enabled) {
        // Changing enabled cancels the previous effect and its endless loop. When disabled, the
        // button eases back to its resting scale and the effect ends.
        if (!enabled) {
            scale.animateTo(1f)
            return@LaunchedEffect
        }
        // Each run starts from rest before looping. One cycle grows to 1.14 and shrinks back, 650
        // ms each way, so 1300 ms in total. The loop ends only when the effect is cancelled by a
        // change of enabled or by leaving composition.
        scale.animateTo(1f)
        while (true) {
            scale.animateTo(
                targetValue = 1.14f,
                animationSpec = tween(durationMillis = 650, easing = LinearOutSlowInEasing),
            )
            scale.animateTo(
                targetValue = 1f,
                animationSpec = tween(durationMillis = 650, easing = LinearOutSlowInEasing),
            )
        }
    }
    val background = if (enabled) {
        Brush.verticalGradient(listOf(Color(0xFF6B03CA), Color(0xFF350164)))
    } else {
        // Both gradient stops share one colour, so the disabled state is a flat grey fill that
        // still fits the Brush type.
        Brush.verticalGradient(listOf(Color(0xFF5A5A5A), Color(0xFF5A5A5A)))
    }
    val border = if (enabled) {
        Brush.verticalGradient(listOf(Color(0x55FFFFFF), Color(0xFFAF22DC)))
    } else {
        Brush.verticalGradient(listOf(Color.White.copy(alpha = 0.25f), Color(0xFF3F3F3F)))
    }
    // The shadow colours carry their own alpha, so the glow is partly transparent in both states.
    val shadow = if (enabled) Color(0xB28F0EE8) else Color(0x88444444)
    val titleColor = if (enabled) {
        AppTheme.colors.text
    } else {
        AppTheme.colors.text.copy(alpha = 0.55f)
    }
    // The badge background goes grey when disabled so that it matches the rest of the dimmed
    // button.
    val adBg = if (enabled) Color(0xFFFF0008) else Color(0xFF777777)
    Box(
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .aspectRatio(1f)
            .graphicsLayer {
                // scale.value is read inside the graphicsLayer block, so each animation frame
                // updates only the layer transform and does not recompose the content.
                scaleX = scale.value
                scaleY = scale.value
            }
            .background(background, shape)
            .border(1.dp, border, shape)
            .dropShadow(shape, Shadow(radius = 5.sdp, color = shadow, spread = 5.sdp))
            .safeClickable(enabled) {
                // The claim is tied to the ad result. Only a reward of exactly true calls onClaim;
                // false or null leaves the claim untouched.
                controller.showRewardedAd(
                    AdDomain(),
                    adsKey = AdsKey.Rewarded.LuckyBallBonusGame.key,
                ) { reward ->
                    if (reward == true) onClaim()
                }
            }
            .padding(horizontal = 4.sdp),
    ) {
        // An annotated string puts "X10" in yellow on its own line above the localized title. Only
        // that span overrides the colour, and the title keeps titleColor, so it dims with the
        // button.
        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle(color = Color(0xFFFFFF08))) {
                    append("X10\n")
                }
                append(localizedString(AppString.lucky_ball_start_bonus_game))
            },
            modifier = Modifier.align(Alignment.Center),
            style = TextStyle(
                color = titleColor,
                fontSize = 9.ssp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamilies.primary,
                textAlign = TextAlign.Center,
            ),
        )
        // The "AD" badge is pinned top-centre and lifted 4.sdp, so it overlaps the button's upper
        // edge. Only its top-end and bottom-start corners are rounded.
        Text(
            text = "AD",
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(y = (-4).sdp)
                .background(
                    adBg,
                    RoundedCornerShape(
                        topEnd = 4.sdp,
                        bottomStart = 4.sdp,
                    ),
                )
                .padding(horizontal = 3.sdp, vertical = 1.sdp),
            style = TextStyle(
                color = titleColor,
                fontSize = 6.ssp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamilies.primary,
            ),
        )
    }
}
