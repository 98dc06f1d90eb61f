/*
 * Draws the dialog shown when the trading deals limit is reached: a rounded card with a logo, a
 * title and an OK button, plus a close icon laid over its top-right corner. When hasPremium is
 * false, the card also shows a line filled with dealsMade and dealsMax and a button that opens the
 * premium screen. When hasPremium is true, those two values are never read. The OK button and the
 * close icon both go through the navigator's back(), and the premium button navigates forward to
 * Routes.PremiumScreen.
 */
package com.lannovia.app.presentation.screens.trading.limit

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import battle.shared.generated.resources.Res
import battle.shared.generated.resources.ic_colorful_close
import battle.shared.generated.resources.logo_dialog
import com.lannovia.app.presentation.components.AppButton
import com.lannovia.app.presentation.localization.localize
import com.lannovia.app.presentation.navigation.Navigator
import com.lannovia.app.presentation.navigation.Routes
import com.lannovia.app.presentation.theme.AppTheme
import org.jetbrains.compose.resources.painterResource
import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

@Composable
fun DealsLimitDialog(
    navigator: Navigator,
    hasPremium: Boolean,
    dealsMade: Int,
    dealsMax: Int
) {
    // The outer Box is what the close icon aligns to. The Column's extra 10-sdp margin insets the
    // card, so the 28-sdp icon straddles the card's corner instead of sitting inside it.
    Box(
        modifier = Modifier.padding(sdp(4)),
        contentAlignment = Alignment.TopStart
    ) {
        // Modifier order matters here: the padding before background acts as an outer margin, and
        // the padding after it spaces the content inside the rounded card.
        Column(
            modifier = Modifier
                .padding(sdp(10))
                .width(sdp(280))
                .background(
                    color = AppTheme.colors.surface,
                    shape = RoundedCornerShape(sdp(12))
                )
                .padding(vertical = sdp(12), horizontal = sdp(22)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The fixed 50-sdp height with FillHeight scales the logo's width from its aspect
            // ratio.
            Image(
                painter = painterResource(Res.drawable.logo_dialog),
                modifier = Modifier.height(sdp(50)),
                contentDescription = null,
                contentScale = ContentScale.FillHeight,
            )
            Spacer(modifier = Modifier.height(sdp(12)))
            Text(
                text = localize(AppString.trading_deals_limit_title),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = AppTheme.colors.textPrimary,
                    fontSize = ssp(17),
                    fontWeight = FontWeight.Medium,
                ),
            )
            Spacer(modifier = Modifier.height(sdp(18)))
            // Premium users skip the description and the premium button, leaving only the title, a
            // spacer and OK.
            if (!hasPremium) {
                // The two counts are passed as format arguments to the localized string, so
                // dealsMade=5 and dealsMax=5 both appear in the text.
                Text(
                    text = localize(AppString.trading_deals_limit_desc, dealsMade, dealsMax),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = AppTheme.colors.textPrimary,
                        fontSize = ssp(17),
                        fontWeight = FontWeight.Medium,
                    ),
                )
                Spacer(modifier = Modifier.height(sdp(12)))
                // The width fraction 0.8 is taken from the Column's content width, which is 280
                // sdp minus 22 sdp of horizontal padding on each side.
                AppButton(
                    text = localize(AppString.premium_get),
                    color = AppTheme.colors.accent,
                    onClick = { openPremiumScreen(navigator) },
                    modifier = Modifier
                        .fillMaxWidth(0.8f)
                        .height(sdp(36))
                )
                Spacer(modifier = Modifier.height(sdp(18)))
            }
            // The OK button is shown in both the premium and non-premium layouts.
            AppButton(
                text = localize(AppString.ok),
                color = AppTheme.colors.accent,
                onClick = { onOkClick(navigator) },
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .height(sdp(36))
            )
            Spacer(modifier = Modifier.height(sdp(8)))
        }
        // The icon is declared after the Column, so it is drawn on top of the card where they
        // overlap.
        Image(
            painter = painterResource(Res.drawable.ic_colorful_close),
            modifier = Modifier
                .size(sdp(28))
                .align(Alignment.TopEnd)
                .clickable { onCloseClick(navigator) },
            contentDescription = null,
        )
    }
}

private fun openPremiumScreen(
    navigator: Navigator,
) {
    // This pushes the premium route through the navigator and does not pop the dialog first.
    navigator.navigate(Routes.PremiumScreen)
}

private fun onOkClick(
    navigator: Navigator,
) {
    // Same effect as closing: one step back in the navigator.
    navigator.back()
}

private fun onCloseClick(
    navigator: Navigator,
) {
    // Same navigation as OK, so the close icon and the OK button behave the same.
    navigator.back()
}
