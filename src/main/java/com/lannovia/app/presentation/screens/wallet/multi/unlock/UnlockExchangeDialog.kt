/*
 * Shows a modal, full-width dialog that offers three destinations (miner, lucky zone and
 * challenges) plus a close icon, and turns each tap into a MultiWalletMVI action passed to
 * onAction. The dialog keeps no state of its own. Because its dismiss request is ignored, it
 * leaves the screen only when the caller stops composing it, for example after handling
 * CloseUnlockDialog. The three tiles come from the private ActionItem, which must be called inside
 * a Row because it uses RowScope weight to split the width equally.
 */
package com.lannovia.app.presentation.screens.wallet.multi.unlock

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.ic_action_challenges
import battle.shared.generated.resources.ic_close_in_circle
import battle.shared.generated.resources.lobby_action_lucky_zone
import battle.shared.generated.resources.miner_lvl1

import com.lannovia.app.presentation.localization.L10N
import com.lannovia.app.presentation.screens.wallet.multi.MultiWalletMVI
import com.lannovia.app.presentation.theme.AppTheme
import com.lannovia.app.presentation.theme.FontFamilies
import com.lannovia.app.presentation.utils.onTap

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

@Composable
fun UnlockExchangeDialog(onAction: (MultiWalletMVI.Action) -> Unit) {
    /** не можна закрити ні тачем мімо, ні кнопкою Back — тільки кнопкою Close (X) вгорі */
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        // Padding comes before background, so the 12.sdp ring stays transparent and only the inner
        // area gets the dark rounded panel.
        Box(
            modifier = Modifier
                .padding(horizontal = 12.sdp, vertical = 12.sdp)
                .background(color = Color(0xFF172341), shape = RoundedCornerShape(8.sdp)),
        ) {
            // onTap is applied before padding, so the tappable area is the 17.sdp icon plus 6.sdp
            // on each side, a 29.sdp square pinned to the top-right corner.
            Image(
                painter = painterResource(Res.drawable.ic_close_in_circle),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .onTap { onAction(MultiWalletMVI.Action.CloseUnlockDialog) }
                    .padding(6.sdp)
                    .size(17.sdp),
                contentScale = ContentScale.Fit,
            )

            Column(
                modifier = Modifier
                    .padding(14.sdp),
                verticalArrangement = Arrangement.Top,
            ) {
                // Together with the column's 14.sdp top padding, this puts the message 30.sdp
                // below the panel top, just clear of the 29.sdp close icon.
                Spacer(Modifier.height(16.sdp))

                androidx.compose.material.Text(
                    text = L10N(AppString.m_wallet_unlock_exchange),
                    modifier = Modifier.padding(horizontal = 12.sdp),
                    style = TextStyle(
                        color = AppTheme.colors.text,
                        fontSize = 11.ssp,
                        fontFamily = FontFamilies.main,
                        textAlign = TextAlign.Center,
                    ),
                )

                Spacer(Modifier.height(18.sdp))

                // spacedBy plus the tiles' equal weight gives three equal columns: with 300.sdp of
                // row width, the two 6.sdp gaps leave 288.sdp, so each tile gets 96.sdp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 14.sdp),
                    horizontalArrangement = Arrangement.spacedBy(6.sdp),
                ) {
                    ActionItem(
                        text = L10N(AppString.lobby_action_miner),
                        icon = Res.drawable.miner_lvl1,
                    ) { onAction(MultiWalletMVI.Action.OpenMiner) }

                    ActionItem(
                        text = L10N(AppString.lobby_action_lucky_zone),
                        icon = Res.drawable.lobby_action_lucky_zone,
                    ) { onAction(MultiWalletMVI.Action.OpenLuckyZone) }

                    ActionItem(
                        text = L10N(AppString.lobby_action_challenges),
                        icon = Res.drawable.ic_action_challenges,
                    ) { onAction(MultiWalletMVI.Action.OpenChallenges) }
                }

                Spacer(Modifier.height(4.sdp))
            }
        }
    }
}

/**
 * Declared on RowScope so it can call weight; each tile has a fixed 72.sdp height and forwards
 * taps to onClick.
 */
@Composable
private fun RowScope.ActionItem(
    text: String,
    icon: DrawableResource,
    onClick: () -> Unit,
) {
    // Only the top gets padding, so the centered content sits in the lower 64.sdp of the 72.sdp
    // tile, shifted down by 4.sdp.
    Box(
        modifier = Modifier
            .onTap { onClick() }
            .weight(1F)
            .height(72.sdp)
            .background(color = Color(0xFF17181C), shape = RoundedCornerShape(8.sdp))
            .padding(start = 6.sdp, end = 6.sdp, top = 8.sdp),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A fixed 34 by 26 box with Fit keeps icons of different shapes at the same size and
            // position in every tile.
            Image(
                modifier = Modifier.height(26.sdp).width(34.sdp),
                painter = painterResource(icon),
                contentDescription = "",
                contentScale = ContentScale.Fit,
            )
            Spacer(Modifier.height(10.sdp))
            // minLines and maxLines are both 2, so every label takes exactly two 10.ssp lines and
            // the icons line up across tiles whatever the text length; longer labels end in an
            // ellipsis.
            Text(
                text = text,
                modifier = Modifier,
                color = AppTheme.colors.text,
                fontSize = 9.ssp,
                lineHeight = 10.ssp,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                textAlign = TextAlign.Center,
                maxLines = 2,
                minLines = 2,
            )
        }
    }
}
