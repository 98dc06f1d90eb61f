package com.lannovia.app.presentation.screens.lucky_ball.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import battle.shared.generated.resources.Res
import com.lannovia.app.presentation.ads.LocalRewardedAdsController
import com.lannovia.app.presentation.analytics.AppMetricaScreen
import com.lannovia.app.presentation.analytics.FirebaseScreen
import com.lannovia.app.presentation.localization.localized
import com.lannovia.app.presentation.theme.AppTheme
import com.lannovia.app.presentation.theme.FontFamilies
import com.lannovia.app.presentation.utils.appClickable
import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import io.github.alexzhirkevich.compottie.animateLottieCompositionAsState
import io.github.alexzhirkevich.compottie.rememberLottieComposition
import io.github.alexzhirkevich.compottie.rememberLottiePainter
import ua.wc.ads_controller.AdsKey
import ua.wc.ads_controller.rewarded.showRewardedAd
import ua.wc.appmetrica.AppMetrica
import ua.wc.firebase.analytics.FirebaseAnalytics
import ua.wc.firebase.analytics.logScreen
import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp
import ua.wc.utils.NumberFormatter

@Composable
fun LuckyBallResultDialog(
    amount: Long,
    onDouble: () -> Unit,
    onClaim: () -> Unit
) {
    // Both dismiss flags are off and onDismissRequest does nothing, so back press and outside taps
    // never close this dialog. Only the caller can remove it, in response to onDouble or onClaim.
    // usePlatformDefaultWidth is false so the fixed 280.sdp column width applies instead of the
    // platform dialog width.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Keyed on Unit, so both analytics events fire once each time the dialog enters
        // composition. A recomposition with a new amount does not repeat them.
        LaunchedEffect(Unit) {
            AppMetrica.reportEvent(AppMetricaScreen.DropArenaX2)
            FirebaseAnalytics.logScreen(FirebaseScreen.DropArenaX2)
        }

        LuckyBallResultContent(
            amount = amount,
            onDouble = onDouble,
            onClaim = onClaim
        )
    }
}

@Composable
private fun LuckyBallResultContent(
    amount: Long,
    onDouble: () -> Unit,
    onClaim: () -> Unit
) {
    // The CompositionLocal is read here because the click lambda below runs outside composition
    // and cannot read it.
    val controller = LocalRewardedAdsController.current

    // Load Lottie Composition
    val composition by rememberLottieComposition {
        // Res.readBytes suspends, so the file is read inside the remember lambda rather than
        // during composition. Until it completes, composition stays empty and the image below
        // draws nothing.
        LottieCompositionSpec.JsonString(
            Res.readBytes("files/lottie/success-payment.json").decodeToString()
        )
    }
    val progress by animateLottieCompositionAsState(composition)

    Box(
        modifier = Modifier
            .padding(4.sdp)
    ) {
        // Modifier order matters here. The first padding is an outer margin outside the rounded
        // background, and the second padding is inner spacing inside it.
        Column(
            modifier = Modifier
                .padding(10.sdp)
                .width(280.sdp)
                .background(
                    color = Color(0xFF293045),
                    shape = RoundedCornerShape(12.sdp)
                )
                .padding(horizontal = 6.sdp, vertical = 10.sdp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(20.sdp))

            // Title Row
            Row(
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = AppString.lucky_zone_reward.localized(),
                    color = AppTheme.colors.textPrimary,
                    fontSize = 20.ssp,
                    fontFamily = FontFamilies.primary,
                    fontWeight = FontWeight.Bold
                )

                Spacer(modifier = Modifier.width(4.sdp))

                // The first '$' is a literal dollar sign because another '$' follows it, and
                // ${...} is the template. For example, amount 250 renders as "+$" followed by
                // NumberFormatter's text for 250.
                Text(
                    text = "+$${NumberFormatter.format(amount)}",
                    color = AppTheme.colors.textSecondary,
                    fontSize = 20.ssp,
                    fontFamily = FontFamilies.primary,
                    fontWeight = FontWeight.Bold
                )
            }

            // Lottie Animation
            Image(
                painter = rememberLottiePainter(
                    composition = composition,
                    progress = { progress }
                ),
                contentDescription = "Lottie animation",
                modifier = Modifier.size(150.sdp)
            )

            Spacer(modifier = Modifier.height(10.sdp))

            // Double Button: the reward is doubled only when the rewarded ad was earned
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .height(36.sdp)
                    .border(
                        width = 2.sdp,
                        color = Color(0xFFF3D163),
                        shape = RoundedCornerShape(6.sdp)
                    )
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color(0xFF55A542),
                                Color(0xFF36662B)
                            )
                        ),
                        shape = RoundedCornerShape(6.sdp)
                    )
                    .padding(horizontal = 4.sdp)
                    .appClickable {
                        // Only an isRewarded of exactly true calls onDouble. Both false and null
                        // leave the dialog open, so the user can still claim the base amount.
                        controller.showRewardedAd(
                            key = AdsKey.Rewarded.FastTradeResult.value
                        ) { isRewarded ->
                            if (isRewarded == true) {
                                onDouble()
                            }
                        }
                    }
            ) {
                // The horizontal padding of 35.sdp sets the button's width and keeps the label
                // clear of the top-end "AD" badge.
                Text(
                    text = AppString.lucky_zone_double_reward.localized(),
                    modifier = Modifier.align(Alignment.Center).padding(horizontal = 35.sdp),
                    color = Color.White,
                    fontSize = 20.ssp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamilies.primary,
                    textAlign = TextAlign.Center
                )

                // "AD" Badge
                Text(
                    text = "AD",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .height(10.sdp)
                        .width(20.sdp)
                        .background(Color(0xFFE6454A)),
                    color = Color.White,
                    fontSize = 6.ssp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamilies.primary,
                    lineHeight = 10.ssp,
                    textAlign = TextAlign.Center
                )
            }

            Spacer(modifier = Modifier.height(15.sdp))

            // Take reward text
            Text(
                text = AppString.lucky_zone_take_reward.localized(),
                modifier = Modifier
                    .appClickable(onClick = onClaim)
                    .padding(6.sdp),
                style = TextStyle(
                    color = AppTheme.colors.textPrimary,
                    fontSize = 16.ssp,
                    fontWeight = FontWeight.Bold
                )
            )

            Spacer(modifier = Modifier.height(15.sdp))
        }
    }
}
