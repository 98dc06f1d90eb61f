/*
 * Draws the reward card shown after a roulette spin. The card has a headline row with the amount
 * and a currency marker, a success animation, and then the action controls. When showDoubleButton
 * is true there is a green button that plays a rewarded ad and calls onDouble only after the ad
 * reports success, plus a smaller text link that calls onClaim. Otherwise a single green button
 * calls onClaim directly. The only state read here is the animation progress and the ad
 * controller's state, both held by Compose, so the caller decides which mode to show and what each
 * callback does.
 */
package com.lannovia.app.presentation.screens.roulette.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.ic_btc
import battle.shared.generated.resources.ic_currency

import com.lannovia.app.presentation.ads.LocalRewardedAdsController
import com.lannovia.app.presentation.localization.stringG
import com.lannovia.app.presentation.screens.roulette.models.RouletteReward
import com.lannovia.app.presentation.theme.AppTheme
import com.lannovia.app.presentation.theme.FontFamilies
import com.lannovia.app.presentation.utils.clickable

import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import io.github.alexzhirkevich.compottie.animateLottieCompositionAsState
import io.github.alexzhirkevich.compottie.rememberLottieComposition
import io.github.alexzhirkevich.compottie.rememberLottiePainter

import kotlin.text.decodeToString

import org.jetbrains.compose.resources.painterResource

import ua.wc.ads_controller.AdsKey
import ua.wc.ads_controller.rewarded.RewardedAdsControllerImpl
import ua.wc.ads_controller.rewarded.showRewardedAdSimple
import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.h
import ua.wc.sdp_ssp_compose.ssp
import ua.wc.utils.NumberFormatter

/**
 * Stateless card. The parent supplies the reward and the mode, and reacts to the two callbacks.
 * Neither callback is called here unless the user taps a control; onDouble also needs a successful
 * ad result first.
 */
@Composable
fun RouletteRewardComposable(
    reward: RouletteReward,
    showDoubleButton: Boolean,
    onDouble: () -> Unit,
    onClaim: () -> Unit
) {
    Box(
        modifier = Modifier.padding(4.h)
    ) {
        // Modifier order matters here. The first padding is a margin outside the dark rounded
        // background, and the second padding insets the content inside it. Moving background
        // before the first padding would paint the margin too.
        Column(
            modifier = Modifier
                .padding(10.h)
                .width(280.h)
                .background(
                    color = Color(0xFF293045),
                    shape = RoundedCornerShape(12.h)
                )
                .padding(
                    vertical = 10.h,
                    horizontal = 6.h,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Top gap of 20, against the 15 at the bottom of the card.
            Spacer(Modifier.height(20.h))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringG(AppString.lucky_zone_reward),
                    color = AppTheme.colors.textPrimary,
                    fontSize = 20.ssp,
                    fontFamily = FontFamilies.Inter,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(Modifier.width(4.h))
                Text(
                    "+",
                    color = AppTheme.colors.textSecond,
                    fontSize = 20.ssp,
                    fontFamily = FontFamilies.Inter,
                    fontWeight = FontWeight.Bold,
                )
                // Picks one of three markers. USD shows a "$" glyph in the text style. BTC shows
                // the ic_btc icon. Every other type falls back to ic_currency at the same 20 size,
                // so the row height stays level.
                if (reward.type == RouletteReward.Type.USD) {
                    Text(
                        "$",
                        color = AppTheme.colors.textSecond,
                        fontSize = 20.ssp,
                        fontFamily = FontFamilies.Inter,
                        fontWeight = FontWeight.Bold,
                    )
                } else {
                    Image(
                        painter = painterResource(
                            if (reward.type == RouletteReward.Type.BTC) Res.drawable.ic_btc else Res.drawable.ic_currency
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = 2.h)
                            .size(20.h)
                    )
                }
                // The amount comes after the marker, so the row reads label, plus sign, marker,
                // amount.
                Text(
                    NumberFormatter.format(reward.amount, 2),
                    color = AppTheme.colors.textSecond,
                    fontSize = 20.ssp,
                    fontFamily = FontFamilies.Inter,
                    fontWeight = FontWeight.Bold,
                )
            }
            // The animation JSON is read from the bundled resources as bytes and decoded to text
            // inside the remember block, so the file is loaded once for this composition rather
            // than on every recomposition.
            val composition by rememberLottieComposition {
                LottieCompositionSpec.JsonString(Res.readBytes("files/lottie/success-payment.json").decodeToString())
            }
            // Progress is a Compose state driven by the composition. It is passed below as a
            // lambda, so the painter reads the current value when it draws.
            val progress by animateLottieCompositionAsState(composition)
            Image(
                painter = rememberLottiePainter(
                    composition = composition,
                    progress = { progress },
                ),
                contentDescription = "Lottie animation",
                modifier = Modifier.size(150.h)
            )
            Spacer(Modifier.height(10.h))
            // Chooses between the ad-backed double mode and the plain claim mode. The ad
            // controller is only looked up in the double branch.
            if (showDoubleButton) {
                // The controller comes from a composition local, so an ancestor must provide it.
                // Its state is collected as Compose state, so this branch recomposes when the ad
                // state changes.
                val ad = LocalRewardedAdsController.current
                val adState = ad.state.collectAsState()
                val canShow = adState.value == RewardedAdsControllerImpl.State.Pending
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .height(36.h)
                        .border(2.h, Color(0xFFF3D163), RoundedCornerShape(6.h))
                        .background(
                            Brush.verticalGradient(listOf(Color(0xFF55A542), Color(0xFF36662B))),
                            RoundedCornerShape(6.h)
                        )
                        .padding(horizontal = 4.h)
                        .clickable {
                            // Shows the rewarded ad under the roulette-double key. Only a result
                            // equal to true calls onDouble. Any other result does nothing, and the
                            // card stays open with the claim link still available.
                            ad.showRewardedAdSimple(
                                key = AdsKey.Rewarded.RouletteDouble.key,
                                onResult = {
                                    if (it == true) {
                                        onDouble()
                                    }
                                }
                            )
                        }
                ) {
                    // The 35 of horizontal padding on each side keeps the label clear of the "AD"
                    // badge pinned to the top-right corner.
                    Text(
                        stringG(AppString.lucky_zone_double_reward),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = 35.h),
                        textAlign = TextAlign.Center,
                        color = Color.White,
                        fontSize = 20.ssp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamilies.Inter,
                    )
                    // A small fixed 16x10 badge. Setting lineHeight to match the box height keeps
                    // the 6-size text on one line inside it.
                    Text(
                        "AD",
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 1.h, end = 4.h)
                            .height(10.h)
                            .width(16.h)
                            .background(Color(0xFFE6454A)),
                        textAlign = TextAlign.Center,
                        color = Color.White,
                        fontSize = 6.ssp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamilies.Inter,
                        lineHeight = 10.ssp,
                    )
                }
                Spacer(Modifier.height(15.h))
                // In double mode, claiming is a plain text link. clickable comes before padding,
                // so the 6 of padding is part of the tap area.
                Text(
                    stringG(AppString.lucky_zone_take_reward),
                    style = TextStyle(
                        color = AppTheme.colors.textPrimary,
                        fontSize = 16.ssp,
                        fontWeight = FontWeight.Bold,
                    ),
                    modifier = Modifier
                        .clickable(onClick = onClaim)
                        .padding(6.h)
                )
            } else {
                // Same green bordered style as the double button, but tapping it calls onClaim
                // directly with no ad.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .height(36.h)
                        .border(2.h, Color(0xFFF3D163), RoundedCornerShape(6.h))
                        .background(
                            Brush.verticalGradient(listOf(Color(0xFF55A542), Color(0xFF36662B))),
                            RoundedCornerShape(6.h)
                        )
                        .padding(horizontal = 4.h)
                        .clickable(onClick = onClaim)
                ) {
                    Text(
                        stringG(AppString.lucky_zone_take_reward),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = 35.h),
                        textAlign = TextAlign.Center,
                        color = Color.White,
                        fontSize = 20.ssp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamilies.Inter,
                    )
                }
            }
            // Bottom gap. It closes the card in both modes, because it sits outside the if/else.
            Spacer(Modifier.height(15.h))
        }
    }
}
