/*
 * Renders the confirm step of password recovery: an image and title, a code entry, new and
 * repeated password fields, and a Done button that is replaced by a spinner while loading. Form
 * data is read only from state (code, password, confirmPassword, isLoading), and every edit or tap
 * is sent upward as a RecoverPasswordMVI action through onAction. The only state kept here is one
 * saveable mask flag per password field, so masking survives recreation but is never reported to
 * the caller. The Done button is enabled only when state.code is not blank.
 */
package com.lannovia.app.presentation.screens.auth.recover.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.ic_eye
import battle.shared.generated.resources.imgSentPassword as img_sent_password

import com.lannovia.app.presentation.components.AppButton
import com.lannovia.app.presentation.components.AppTextField
import com.lannovia.app.presentation.localization.L10N
import com.lannovia.app.presentation.screens.auth.recover.RecoverPasswordMVI
import com.lannovia.app.presentation.theme.AppTheme

import org.jetbrains.compose.resources.painterResource

import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

/**
 * The fields show state.password and state.confirmPassword rather than local text, so typed
 * characters appear only after the onAction handler puts the new value back into state.
 */
@Composable
fun RecoverPasswordConfirmComponent(
    state: RecoverPasswordMVI.State,
    onAction: (RecoverPasswordMVI.Action) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.sdp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // With FillHeight the image is scaled to the 150.sdp height and its width follows the
        // aspect ratio; the empty description gives accessibility services no label for it.
        Image(
            painter = painterResource(Res.drawable.img_sent_password),
            contentDescription = "",
            modifier = Modifier.height(150.sdp),
            contentScale = ContentScale.FillHeight
        )

        Spacer(Modifier.height(14.sdp))

        // TITLE
        Text(
            text = L10N(AppString.forgot_password_check_email),
            color = Color.White,
            fontSize = 19.ssp,
            fontWeight = FontWeight.Bold
        )

        Spacer(Modifier.height(14.sdp))

        // Each value CodeComponent reports becomes a ChangeCode action; state.code is not passed
        // back in, so the entered code is shown only by CodeComponent itself.
        CodeComponent(
            onCodeEntered = { onAction(RecoverPasswordMVI.Action.ChangeCode(it)) }
        )

        Spacer(Modifier.height(20.sdp))

        // true means the password is masked
        val visible = rememberSaveable { mutableStateOf(true) }

        // Passwords are masked by default, use the password keyboard, stay on one line and are
        // limited to 100 characters.
        AppTextField(
            value = state.password,
            onValueChange = { onAction(RecoverPasswordMVI.Action.ChangePassword(it)) },
            modifier = Modifier.fillMaxWidth(),
            placeholder = L10N(AppString.dialog_email_sign_up_password),
            trailingIcon = {
                Image(
                    painter = painterResource(Res.drawable.ic_eye),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(4.sdp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // Flipping the flag changes both the mask and the icon tint: true
                            // gives PasswordVisualTransformation with tint 0xFF5D6477, and false
                            // gives plain text with tint 0xFFFFFFFF. The click has no ripple
                            // because indication is null.
                            visible.value = !visible.value
                        },
                    colorFilter = ColorFilter.tint(Color(if (visible.value) 0xFF5D6477 else 0xFFFFFFFF))
                )
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            visualTransformation = if (visible.value) PasswordVisualTransformation() else VisualTransformation.None,
            singleLine = true,
            maxLength = 100,
            shape = RoundedCornerShape(6.sdp)
        )

        Spacer(Modifier.height(6.sdp))

        // true means the password is masked
        val visibleConfirm = rememberSaveable { mutableStateOf(true) }

        AppTextField(
            value = state.confirmPassword,
            onValueChange = { onAction(RecoverPasswordMVI.Action.ChangePasswordConfirm(it)) },
            modifier = Modifier.fillMaxWidth(),
            placeholder = L10N(AppString.dialog_email_sign_up_password_confirm),
            trailingIcon = {
                Image(
                    painter = painterResource(Res.drawable.ic_eye),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(4.sdp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // Same toggle as the first field, but it reads and writes only
                            // visibleConfirm.
                            visibleConfirm.value = !visibleConfirm.value
                        },
                    colorFilter = ColorFilter.tint(Color(if (visibleConfirm.value) 0xFF5D6477 else 0xFFFFFFFF))
                )
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            visualTransformation = if (visibleConfirm.value) PasswordVisualTransformation() else VisualTransformation.None,
            singleLine = true,
            maxLength = 100,
            shape = RoundedCornerShape(6.sdp)
        )

        Spacer(Modifier.height(14.sdp))

        // The fixed 34.sdp height is shared by the spinner and the button, so swapping one for the
        // other does not shift the layout.
        Box(
            modifier = Modifier.height(34.sdp)
        ) {
            // While loading, the button is not composed at all, so Done cannot be tapped again
            // until isLoading turns false.
            if (state.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = AppTheme.colors.accent
                )
            } else {
                // Enabling depends only on the code. A code of "  " keeps the button disabled,
                // while a code of "1" enables it even when both password fields are empty;
                // checking the passwords is left to whatever handles the Done action.
                AppButton(
                    text = L10N(AppString.reset_password_done),
                    containerColor = AppTheme.colors.primary,
                    onClick = { onAction(RecoverPasswordMVI.Action.Done) },
                    modifier = Modifier.fillMaxWidth(0.8f),
                    enabled = state.code.isNotBlank()
                )
            }
        }

        Spacer(Modifier.height(14.sdp))
    }
}
