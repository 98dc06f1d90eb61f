/*
 * Renders the email-entry step of password recovery from a RecoverPasswordMVI.State and reports
 * user input back only through onAction. It keeps no state of its own: each edit sends ChangeEmail
 * with the new text, and the button sends Done. The field, the error line and the loading spinner
 * change only when the caller turns those actions into a new State and recomposes this component.
 */
package com.lannovia.app.presentation.screens.auth.recover.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType

import com.lannovia.app.presentation.components.AppButton
import com.lannovia.app.presentation.components.AppTextField
import com.lannovia.app.presentation.localization.localize
import com.lannovia.app.presentation.screens.auth.recover.RecoverPasswordMVI
import com.lannovia.app.presentation.theme.AppTheme

import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

@Composable
fun RecoverPasswordEnterEmailComponent(
    state: RecoverPasswordMVI.State,
    onAction: (RecoverPasswordMVI.Action) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.sdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = localize(AppString.reset_password_title).uppercase(),
            color = AppTheme.colors.text,
            fontSize = 16.ssp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(20.sdp))

        // The field shows state.email, so typed text appears only after the ChangeEmail handler
        // stores it in state. maxLength 100 is handed on to AppTextField.
        AppTextField(
            value = state.email,
            onValueChange = { onAction(RecoverPasswordMVI.Action.ChangeEmail(it)) },
            modifier = Modifier.fillMaxWidth(),
            placeholder = localize(AppString.reset_password_your_email),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            singleLine = true,
            maxLength = 100,
            shape = RoundedCornerShape(6.sdp),
        )
        Spacer(Modifier.height(12.sdp))

        // The error line is drawn only when state.error is non-null. The spacers around it are
        // fixed, so content below moves down by the height of the text when an error appears.
        state.error?.let { error ->
            Text(
                text = error,
                modifier = Modifier.fillMaxWidth(),
                color = Color.Red,
                fontSize = 10.ssp,
            )
        }
        Spacer(Modifier.height(14.sdp))

        // The fixed 34.sdp height keeps this slot the same size for the spinner and for the
        // button, so nothing below it jumps when isLoading toggles.
        Box(
            modifier = Modifier
                .height(34.sdp)
        ) {
            // While loading, the button is removed, so a second Done cannot be sent until
            // isLoading turns false again.
            if (state.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = AppTheme.colors.accent
                )
            } else {
                // Enabled only when the email has at least one non-whitespace character, so "" and
                // "   " both keep it disabled. fillMaxWidth(0.8f) takes 80% of the width the box
                // is allowed.
                AppButton(
                    text = localize(AppString.reset_password_done),
                    color = AppTheme.colors.primary,
                    onClick = { onAction(RecoverPasswordMVI.Action.Done) },
                    modifier = Modifier
                        .fillMaxWidth(0.8f),
                    enabled = state.email.isNotBlank()
                )
            }
        }

        Spacer(Modifier.height(14.sdp))
    }
}
