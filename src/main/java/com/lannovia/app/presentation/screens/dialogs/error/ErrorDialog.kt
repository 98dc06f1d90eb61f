/*
 * Shows an error dialog as a rounded card with a logo, the error text, a second technical message
 * in debug builds only, and an OK button, plus a close icon in the top-right corner. Both the OK
 * button and the close icon dismiss the dialog with navigator.pop(). When the dialog first
 * appears, it reports the screen to AppMetrica, including the error text, and to Firebase.
 */
package com.lannovia.app.presentation.screens.dialogs.error

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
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

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.button_close
import battle.shared.generated.resources.logo_dialog

import com.lannovia.app.platform.BuildConfig
import com.lannovia.app.presentation.analytics.AppMetricaScreen
import com.lannovia.app.presentation.analytics.FirebaseScreen
import com.lannovia.app.presentation.components.AppButton
import com.lannovia.app.presentation.localization.L10N
import com.lannovia.app.presentation.navigation.Navigator
import com.lannovia.app.presentation.theme.AppTheme

import org.jetbrains.compose.resources.painterResource

import ua.wc.appmetrica.AppMetrica
import ua.wc.firebase.analytics.FirebaseAnalytics
import ua.wc.firebase.analytics.logScreen
import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

@Composable
fun ErrorDialog(navigator: Navigator, error: String, debugError: String) {
    // Keyed on Unit, this runs once when the dialog enters composition. Recompositions, even with
    // a new error string, do not report the screen again.
    LaunchedEffect(Unit) {
        AppMetrica.reportScreen(AppMetricaScreen.ErrorScreen(error))
        FirebaseAnalytics.logScreen(FirebaseScreen.ErrorScreen)
    }

    // The Box provides the TopEnd alignment scope for the close icon. The column's outer padding
    // keeps the card inset from it.
    Box(modifier = Modifier.padding(4.sdp())) {
        // Modifier order matters here. The first padding acts as a margin outside the background,
        // and the last one pads the content inside it.
        Column(
            modifier = Modifier
                .padding(10.sdp())
                .width(280.sdp())
                .background(AppTheme.colors.dialogBackground, RoundedCornerShape(12.sdp()))
                .padding(horizontal = 22.sdp(), vertical = 12.sdp()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With a fixed 50.sdp height, FillHeight lets the width follow the image's aspect
            // ratio. A null description leaves it unannounced by accessibility services.
            Image(
                painter = painterResource(Res.drawable.logo_dialog),
                contentDescription = null,
                modifier = Modifier.height(50.sdp()),
                contentScale = ContentScale.FillHeight,
            )
            Spacer(Modifier.height(12.sdp()))
            Text(
                text = error,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = AppTheme.colors.textPrimary,
                    fontSize = 17.ssp(),
                    fontWeight = FontWeight.Medium,
                ),
            )
            // Technical details are shown in debug builds only
            if (BuildConfig.isDebug) {
                Spacer(Modifier.height(12.sdp()))
                Text(
                    text = debugError,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = AppTheme.colors.textPrimary.copy(alpha = 0.8f),
                        fontSize = 12.ssp(),
                        fontWeight = FontWeight.Medium,
                    ),
                )
            }
            Spacer(Modifier.height(18.sdp()))
            // The card's content width is 280 minus 2×22 = 236 sdp, so 0.8f makes the button about
            // 188.8 sdp wide.
            AppButton(text = L10N(AppString.ok), color = AppTheme.colors.accent, onClick = { navigator.pop() }, modifier = Modifier.fillMaxWidth(0.8f).height(36.sdp()))
            Spacer(Modifier.height(8.sdp()))
        }
        // This is declared after the Column, so it is drawn on top of the card's corner.
        Image(
            painter = painterResource(Res.drawable.button_close),
            contentDescription = null,
            modifier = Modifier
                .size(28.sdp())
                .align(Alignment.TopEnd)
                .clickable { navigator.pop() },
        )
    }
}
