/*
 * Shows a registration reward card with an image, a localized title, a coin icon beside the reward
 * amount and an OK button, with an arrow image drawn over the top center. Both the OK button and
 * the arrow call the same onClose callback, and the composable keeps no state, so the caller
 * decides how and when the dialog is dismissed. On first composition it reports the screen to
 * AppMetrica and Firebase Analytics.
 */
package com.lannovia.app.presentation.screens.auth.registration.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.ic_coin_money
import battle.shared.generated.resources.ic_left_arrow
import battle.shared.generated.resources.ic_registration_reward

import com.lannovia.app.presentation.analytics.AppMetricaScreen
import com.lannovia.app.presentation.analytics.FirebaseScreen
import com.lannovia.app.presentation.components.AppButton
import com.lannovia.app.presentation.localization.localized
import com.lannovia.app.presentation.theme.AppTheme

import org.jetbrains.compose.resources.painterResource

import ua.wc.appmetrica.AppMetrica
import ua.wc.firebase.analytics.FirebaseAnalytics
import ua.wc.firebase.analytics.logScreenView
import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp
import ua.wc.utils.NumberFormatter

@Composable
fun RegRewardedDialog(
    amount: Long,
    onClose: () -> Unit
) {
    // Report the screen view once when the dialog enters composition
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so recomposition never reruns it, but removing the dialog
        // and showing it again reports the screen a second time.
        AppMetrica.reportScreen(AppMetricaScreen.RegistrationReward)
        FirebaseAnalytics.logScreenView(FirebaseScreen.RegistrationReward)
    }

    // The arrow Image is declared after the Column, so it draws on top. The card background starts
    // 10.sdp inside the Box padding, so the 28.sdp arrow pinned to TopCenter overlaps the card's
    // top edge by 18.sdp.
    Box(modifier = Modifier.padding(4.sdp), contentAlignment = Alignment.Center) {
        // Modifier order matters here. The first padding stays outside the background, so the card
        // is 300.sdp wide in total with a 280.sdp painted area. The later padding sits inside it
        // and leaves 236.sdp of content width.
        Column(
            modifier = Modifier
                .padding(10.sdp)
                .width(280.sdp)
                .background(
                    AppTheme.colors.background_1,
                    shape = RoundedCornerShape(12.sdp)
                )
                .padding(horizontal = 22.sdp, vertical = 12.sdp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With ContentScale.Fit, the reward art scales to fit a 50.sdp by 236.sdp box and
            // keeps its aspect ratio.
            Image(
                painter = painterResource(Res.drawable.ic_registration_reward),
                contentDescription = null,
                modifier = Modifier.height(50.sdp).fillMaxWidth(),
                contentScale = ContentScale.Fit,
            )
            Spacer(Modifier.height(12.sdp))
            Text(
                text = AppString.reward_bonus_registration_title.localized(),
                style = TextStyle(
                    color = AppTheme.colors.brand_primary_6,
                    fontSize = 17.ssp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                ),
            )
            Spacer(Modifier.height(18.sdp))

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(Res.drawable.ic_coin_money),
                    contentDescription = null,
                    modifier = Modifier.size(42.sdp),
                    contentScale = ContentScale.Fit,
                )
                Spacer(Modifier.width(8.sdp))
                // In "$${...}", the first $ is not followed by an identifier, so Kotlin prints it
                // literally and the second starts the template. The result is "+ $" followed by
                // NumberFormatter's output for amount. Ltr direction keeps "+ $" to the left of
                // the number in right-to-left locales.
                Text(
                    text = "+ $${NumberFormatter.format(amount)}",
                    style = TextStyle(
                        color = AppTheme.colors.text_3,
                        fontSize = 22.ssp,
                        fontWeight = FontWeight.SemiBold,
                        textDirection = TextDirection.Ltr
                    ),
                )
            }

            Spacer(Modifier.height(16.sdp))
            // fillMaxWidth(0.8f) measures against the 236.sdp content width, so the button is
            // about 189.sdp wide and stays centered by the Column's alignment.
            AppButton(
                text = AppString.ok.localized(),
                color = AppTheme.colors.brand_primary_5,
                onClick = onClose,
                modifier = Modifier.fillMaxWidth(0.8f).height(36.sdp)
            )
            Spacer(Modifier.height(12.sdp))
        }
        // Tapping the arrow has the same effect as pressing OK, because both pass onClose
        // directly.
        Image(
            painter = painterResource(Res.drawable.ic_left_arrow),
            contentDescription = null,
            modifier = Modifier
                .size(28.sdp)
                .align(Alignment.TopCenter)
                .clickable(onClick = onClose),
        )
    }
}
