/*
 * Renders a tutorial card telling the user which currencies unlock the exchanger, with one
 * shortcut tile for getting them. TutorialUnlockExchangeDialog reads the tutorial wallet state. It
 * picks a localized requirement text from the state's currency list and draws inline currency
 * icons inside that text. It then shows a single Action tile chosen by the state's suggest value.
 * Tapping the tile only forwards an MVI action through onAction, and the dialog keeps no state of
 * its own.
 */
package com.lannovia.app.presentation.screens.wallet.multi.unlock

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.ic_currency_btc
import battle.shared.generated.resources.ic_currency_eth
import battle.shared.generated.resources.imgLogoRoulette as img_logo_roulette
import battle.shared.generated.resources.miner_lvl1

import com.lannovia.app.presentation.localization.localize
import com.lannovia.app.presentation.screens.wallet.models.TutorialWalletState
import com.lannovia.app.presentation.screens.wallet.multi.MultiWalletMVI
import com.lannovia.app.presentation.theme.AppTheme
import com.lannovia.app.presentation.theme.FontFamilies
import com.lannovia.app.presentation.tutorial.compose.TutorialTextView
import com.lannovia.app.presentation.tutorial.compose.tutorialAnchor
import com.lannovia.app.presentation.tutorial.core.TutorialInlineToken
import com.lannovia.app.presentation.utils.appClickable as clickableArea

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

/**
 * Draws nothing while the state is null, so callers can pass the state as is. The outer box fills
 * the available space and centres the card inside it.
 */
@Composable
fun TutorialUnlockExchangeDialog(
    state: TutorialWalletState?,
    onAction: (MultiWalletMVI.Action) -> Unit
) {
    if (state == null) return
    Box(
        Modifier
            .fillMaxSize()
            .padding(horizontal = sdp(12), vertical = sdp(12)),
        Alignment.Center
    ) {
        // Padding comes before background in this chain, so a further 12 sdp margin around the
        // coloured, rounded card stays transparent.
        Box(
            Modifier
                .padding(horizontal = sdp(12), vertical = sdp(12))
                .tutorialAnchor("wallet_unlock_exchanger_card")
                .background(Color(0xFF172341), RoundedCornerShape(sdp(8))),
            Alignment.TopStart
        ) {
            Column(
                Modifier.padding(sdp(14)),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                Spacer(Modifier.height(sdp(16)))
                // Key selection traced: [Btc] fails the first any() check and gives the btc text.
                // [Eth] passes the first check but fails the second, giving the eth text. [Btc,
                // Eth] passes both and gives the combined text. An empty list passes neither check
                // and also falls through to the btc text.
                val suggests = state.currencies
                // Requirement text depends on which currencies the state lists
                val textKey =
                    if (suggests.any { it != TutorialWalletState.Currency.Btc }) {
                        if (suggests.any { it != TutorialWalletState.Currency.Eth }) {
                            AppString.tutorial_exchanger_unlock_requirements_both
                        } else {
                            AppString.tutorial_exchanger_unlock_requirements_eth
                        }
                    } else {
                        AppString.tutorial_exchanger_unlock_requirements_btc
                    }
                val text = localize(textKey)
                // The token names btc and eth appear both in this size map and in the painter
                // lambda below, and the lambda returns null for any other token, so adding a
                // currency icon means updating both places.
                val icons = mapOf("btc" to TutorialInlineToken.Icon("btc", 26), "eth" to TutorialInlineToken.Icon("eth", 26))
                TutorialTextView(
                    text,
                    icons,
                    Modifier.padding(horizontal = sdp(12)),
                    TextStyle(
                        fontSize = ssp(11),
                        textAlign = TextAlign.Center,
                        fontFamily = FontFamilies.primary,
                        lineHeight = ssp(24),
                        color = AppTheme.colors.textColor
                    )
                ) { token ->
                    when (token) {
                        "btc" -> painterResource(Res.drawable.ic_currency_btc)
                        "eth" -> painterResource(Res.drawable.ic_currency_eth)
                        else -> null
                    }
                }
                Spacer(Modifier.height(sdp(18)))
                // Tiles are centred horizontally with 6 sdp between them, and this row carries its
                // own tutorial anchor id, separate from the card's.
                Row(
                    Modifier
                        .tutorialAnchor("wallet_unlock_action_button")
                        .fillMaxWidth()
                        .padding(horizontal = sdp(14)),
                    horizontalArrangement = Arrangement.spacedBy(sdp(6), Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.Top
                ) {
                    // Exactly one tile is shown, chosen by the suggest value, and each branch
                    // dispatches a different MVI action; the dialog itself only forwards it.
                    when (state.suggest) {
                        TutorialWalletState.Suggest.Auction -> Action(
                            text = localize(AppString.lobby_action_auction),
                            icon = Res.drawable.miner_lvl1,
                            onClick = { onAction(MultiWalletMVI.Action.OpenAuction) }
                        )

                        TutorialWalletState.Suggest.Roulette -> Action(
                            text = localize(AppString.lobby_action_quantum_wheel),
                            icon = Res.drawable.img_logo_roulette,
                            onClick = { onAction(MultiWalletMVI.Action.OpenRoulette) }
                        )
                    }
                }

                Spacer(Modifier.height(sdp(36)))
            }
        }
    }
}

/**
 * Draws a fixed 60 by 72 sdp tile with an icon over a two-line label; being declared on RowScope,
 * it can be called only from inside a Row.
 */
@Composable
fun RowScope.Action(
    text: String,
    icon: DrawableResource,
    onClick: () -> Unit
) {
    // clickableArea comes first in the chain, so the whole tile responds to taps, including its
    // inner padding.
    Box(
        Modifier
            .clickableArea(onClick = onClick)
            .width(sdp(60))
            .height(sdp(72))
            .background(Color(0xFF17181C), RoundedCornerShape(sdp(8)))
            .padding(top = sdp(8), start = sdp(6), end = sdp(6)),
        Alignment.TopStart
    ) {
        Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
            // The icon area is 34 by 26 sdp with Fit scaling, so drawables of different aspect
            // ratios keep their proportions inside it.
            Image(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier
                    .height(sdp(26))
                    .width(sdp(34)),
                contentScale = ContentScale.Fit
            )
            Spacer(Modifier.height(sdp(10)))
            // minLines and maxLines are both 2, so every label takes exactly two lines of height
            // whatever its length: a one-word label still reserves a second line, keeping tiles
            // aligned, while longer text is cut with an ellipsis.
            Text(
                text = text,
                textAlign = TextAlign.Center,
                lineHeight = ssp(10),
                overflow = TextOverflow.Ellipsis,
                color = AppTheme.colors.textColor,
                fontSize = ssp(9),
                softWrap = true,
                maxLines = 2,
                minLines = 2,
            )
        }
    }
}
