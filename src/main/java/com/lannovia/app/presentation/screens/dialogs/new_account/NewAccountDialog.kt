/*
 * Renders a card-style dialog built from the delete_account_success strings: a logo, a title, a
 * description, a register button, a lobby text link and a close icon. NewAccountContent only lays
 * out the UI and forwards taps to three callbacks, so it holds no state and can run with any
 * handlers. NewAccountDialog binds those callbacks to a Navigator. Close and the lobby link both
 * call navigate with LobbyScreen, while the register button calls push with RegistrationScreen.
 */
package com.lannovia.app.presentation.screens.dialogs.new_account

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.icColorfulClose
import battle.shared.generated.resources.logoDialog

import com.lannovia.app.presentation.components.AppButton
import com.lannovia.app.presentation.localization.localize
import com.lannovia.app.presentation.navigation.Navigator
import com.lannovia.app.presentation.navigation.Routes
import com.lannovia.app.presentation.theme.AppTheme
import com.lannovia.app.presentation.utils.clickableText

import org.jetbrains.compose.resources.painterResource

import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

/**
 * Each tap just invokes the matching lambda; nothing here decides where navigation goes.
 */
@Composable
fun NewAccountContent(
    onClose: () -> Unit,
    onRegisterClick: () -> Unit,
    onLobbyClick: () -> Unit
) {
    // The outer box adds a 6.sdp margin around the whole card and centres it.
    Box(
        modifier = Modifier.padding(6.sdp),
        contentAlignment = Alignment.Center
    ) {
        // Modifier order matters here. The first 16.sdp padding sits outside the rounded surface
        // background, and the 12.sdp padding after it sits inside. So the card is inset from the
        // outer box, and its content is inset from the card's edges; swapping them would move
        // where the background is drawn.
        Box(
            modifier = Modifier
                .padding(16.sdp)
                .fillMaxWidth()
                .background(AppTheme.colors.surface, RoundedCornerShape(12.sdp))
                .padding(12.sdp),
            contentAlignment = Alignment.Center
        ) {
            // Children stack from the top and are centred horizontally, and the spacers alone set
            // the vertical gaps between them.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(20.sdp))
                // A null content description marks the logo as decorative for accessibility
                // services.
                Image(
                    painter = painterResource(Res.drawable.logoDialog),
                    contentDescription = null,
                    modifier = Modifier.height(50.sdp),
                    contentScale = ContentScale.Fit
                )

                Spacer(Modifier.height(18.sdp))
                // The title colour is fixed white rather than taken from AppTheme, unlike the card
                // surface.
                Text(
                    text = localize(AppString.delete_account_success_title),
                    color = Color.White,
                    fontSize = 18.ssp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )

                Spacer(Modifier.height(6.sdp))
                Text(
                    text = localize(AppString.delete_account_success_desc),
                    color = Color(0xFF7285AB),
                    fontSize = 11.ssp,
                    textAlign = TextAlign.Center
                )

                Spacer(Modifier.height(20.sdp))
                // The button takes 0.8 of the column's width, for example 240 px of a 300 px
                // column, at a fixed 36.sdp height.
                AppButton(
                    text = localize(AppString.delete_account_success_reg),
                    color = AppTheme.colors.primary,
                    onClick = onRegisterClick,
                    modifier = Modifier
                        .fillMaxWidth(0.8f)
                        .height(36.sdp)
                )

                Spacer(Modifier.height(10.sdp))
                // The 6.sdp vertical padding comes before clickableText, so it spaces the link
                // from its neighbours outside the region that modifier receives.
                Text(
                    text = localize(AppString.delete_account_success_lobby),
                    modifier = Modifier
                        .padding(vertical = 6.sdp)
                        .clickableText { onLobbyClick() },
                    color = Color(0xFF7285AB),
                    fontSize = 12.ssp,
                    fontWeight = FontWeight.Medium
                )
                Spacer(Modifier.height(6.sdp))
            }

            // The close icon is a second child of the inner box, drawn after the column so it sits
            // on top of it, centred vertically at the start edge. Its 28.sdp size is also the area
            // that receives the click.
            Image(
                painter = painterResource(Res.drawable.icColorfulClose),
                contentDescription = null,
                modifier = Modifier
                    .size(28.sdp)
                    .align(Alignment.CenterStart).clickable {
                        onClose()
                    }
            )
        }
    }
}

/**
 * Close and the lobby link use the same LobbyScreen route, so changing that destination means
 * editing both lambdas.
 */
@Composable
fun NewAccountDialog(navigator: Navigator) {
    NewAccountContent(
        onClose = { navigator.navigate(Routes.LobbyScreen()) },
        onRegisterClick = { navigator.push(Routes.RegistrationScreen()) },
        onLobbyClick = { navigator.navigate(Routes.LobbyScreen()) }
    )
}
