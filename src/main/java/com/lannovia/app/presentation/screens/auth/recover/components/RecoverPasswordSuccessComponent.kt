/*
 * Shows the confirmation screen after a recovery email has been sent: an illustration, a title, a
 * centred description and a single button, stacked from the top. It reads no state and takes only
 * onAction. Its one output is the Back action when the button is pressed, so whatever happens next
 * is up to the handler of that action.
 */
package com.lannovia.app.presentation.screens.auth.recover.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.imgSentPassword

import com.lannovia.app.presentation.components.AppButton
import com.lannovia.app.presentation.localization.localize
import com.lannovia.app.presentation.screens.auth.recover.RecoverPasswordMVI
import com.lannovia.app.presentation.theme.AppTheme

import org.jetbrains.compose.resources.painterResource

import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

@Composable
fun RecoverPasswordSuccessComponent(
    onAction: (RecoverPasswordMVI.Action) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // ContentScale.Crop scales the image to fill the 150.sdp height while keeping its aspect
        // ratio, and cuts off whatever overflows the bounds.
        Image(
            painter = painterResource(Res.drawable.imgSentPassword),
            contentDescription = "",
            modifier = Modifier
                .height(150.sdp),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.height(14.sdp))

        Text(
            text = localize(AppString.forgot_password_check_email),
            color = Color.Black,
            fontSize = 19.ssp,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(10.sdp))

        // The side padding narrows the text, so long descriptions wrap, and TextAlign.Center
        // centres each wrapped line under the title.
        Text(
            text = localize(AppString.forgot_password_check_email_description),
            modifier = Modifier
                .padding(horizontal = 15.sdp),
            color = Color(0xFF9CA6B2),
            fontSize = 14.ssp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(20.sdp))

        // The button sends Back, not Done. Padding comes before fillMaxWidth in the chain, so the
        // button fills the remaining width, leaving 24.sdp clear on each side, at a fixed 35.sdp
        // height.
        AppButton(
            text = localize(AppString.forgot_password_check_email_done),
            color = AppTheme.colors.primary,
            onClick = { onAction(RecoverPasswordMVI.Action.Back) },
            modifier = Modifier
                .padding(horizontal = 24.sdp)
                .height(35.sdp)
                .fillMaxWidth()
        )
    }

}
