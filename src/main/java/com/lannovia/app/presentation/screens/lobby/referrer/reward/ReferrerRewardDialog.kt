/*
 * Shows a referral reward dialog. On first composition it sends one analytics event to both
 * AppMetrica and Firebase, then draws a fixed-width card with a logo, a message picked by the
 * completed flag, and the reward amount shown after a dollar sign. The OK button and the close
 * icon both call navigator.navigateUp, so the dialog keeps no state of its own. The close icon
 * sits in the outer Box's top-end corner, drawn over the card's edge.
 */
package com.lannovia.app.presentation.screens.lobby.referrer.reward

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.ic_colorful_close
import battle.shared.generated.resources.ic_money
import battle.shared.generated.resources.logo_dialog

import com.lannovia.app.presentation.analytics.AppMetricaScreen
import com.lannovia.app.presentation.analytics.FirebaseScreen
import com.lannovia.app.presentation.components.AppButton
import com.lannovia.app.presentation.localization.l10n
import com.lannovia.app.presentation.navigation.Navigator
import com.lannovia.app.presentation.theme.AppTheme

import kotlin.Unit

import org.jetbrains.compose.resources.painterResource

import ua.wc.appmetrica.AppMetrica
import ua.wc.firebase.analytics.FirebaseAnalytics
import ua.wc.firebase.analytics.logEvent
import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp
import ua.wc.utils.NumberFormatter

@Composable
fun ReferrerRewardDialog(
    navigator: Navigator,
    completed: Boolean,
    amount: Long,
) {
    // Keyed on Unit, so the events go out once each time the dialog enters composition;
    // recomposing with a new amount or completed value does not send them again.
    LaunchedEffect(Unit) {
        AppMetrica.sendEvent(AppMetricaScreen.ReferralNewGotReward.event)
        FirebaseAnalytics.logEvent(FirebaseScreen.ReferralNewGotReward.value)
    }
    Box(
        Modifier.padding(sdp(4)),
        Alignment.TopStart,
    ) {
        Column(
            Modifier.run {
                padding(sdp(10))
                .width(sdp(280))
                .background(
                    AppTheme.colors.dialogBackground,
                    shape = RoundedCornerShape(sdp(12))
                )
                .padding(horizontal = sdp(12), vertical = sdp(20))},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painterResource(Res.drawable.logo_dialog),
                contentDescription = null,
                Modifier.height(sdp(50)),
                contentScale = ContentScale.FillHeight,
            )
            // completed true selects referral_referral_completed, and false selects
            // referral_your_referral_completed.
            val textReq = if (completed) {
                AppString.referral_referral_completed
            } else {
                AppString.referral_your_referral_completed
            }
            Spacer(Modifier.height(sdp(16)))
            Text(
                textReq.l10n(),
                color = AppTheme.colors.dialogText,
                fontSize = ssp(16),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(sdp(12)))
            // The fixed 40sdp height keeps the amount line the same height whatever the text size,
            // with the 30sdp icon centred in it.
            Box(
                modifier = Modifier
                    .height(sdp(40)),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(Res.drawable.ic_money),
                        contentDescription = null,
                        modifier = Modifier.size(sdp(30)),
                        contentScale = ContentScale.Fit,
                    )
                    Spacer(modifier = Modifier.width(sdp(8)))
                    // The escaped \$ prints a literal dollar sign, so the text is "+$" followed by
                    // whatever NumberFormatter.format returns for amount.
                    Text(
                        text = "+\$${NumberFormatter.format(amount)}",
                        color = AppTheme.colors.rewardAmount,
                        fontSize = ssp(20),
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
            Spacer(Modifier.height(sdp(16)))
            // fillMaxWidth(0.8f) is measured against the 256sdp content width, which gives a
            // button about 204.8sdp wide.
            AppButton(
                AppString.ok.l10n(),
                AppTheme.colors.buttonPrimary,
                { navigator.navigateUp() },
                Modifier
                    .fillMaxWidth(0.8f),
            )
            Spacer(Modifier.height(sdp(4)))
        }
        // Placed after the Column, so it draws on top of the card. The icon is 28sdp wide and the
        // card starts 10sdp in from the Box content edge, so the icon covers 18sdp of the card's
        // corner.
        Image(
            painter = painterResource(Res.drawable.ic_colorful_close),
            contentDescription = null,
            modifier = Modifier
                .size(sdp(28))
                .align(Alignment.TopEnd)
                .clickable { navigator.navigateUp() },
            contentScale = ContentScale.Fit
        )
    }
}
