/*
 * Draws the inside of a bid circle as three layers, each aligned separately within the caller's
 * Box. The top layer shows the country flag and, under it, either the country name or a "your bid"
 * label. The middle layer shows the animated amount between two glow lines. The bottom layer shows
 * either a countdown or a "top" label. Both the top label and the bottom layer are chosen by the
 * same check on whether the current bid belongs to the current user.
 */
package com.lannovia.app.presentation.screens.auction.lot.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.lannovia.app.domain.service.auction.Auction
import com.lannovia.app.domain.service.auction.Bid
import com.lannovia.app.presentation.localization.localized
import com.lannovia.app.presentation.screens.auction.composable.IndicatorTheme
import com.lannovia.app.presentation.theme.AppTheme

import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp
import ua.wc.sdp_ssp_compose.toPx
import ua.wc.utils.countryFlagEmoji
import ua.wc.utils.countryName

/**
 * country null leaves the top column empty, and time is read only outside inspection mode.
 */
@Suppress("KotlinConstantConditions")
@Composable
fun BoxScope.BitCircleInnerContent(
    country: String?,
    auction: Auction,
    indicatorTheme: IndicatorTheme,
    animatedAmount: Double,
    time: Long
) {
    // The column is pinned to the top centre and raised 3 sdp so the flag sits nearer the circle's
    // upper edge.
    Column(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .offset(y = (-3).sdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null country, neither the flag nor the label is composed.
        country?.let {
            Text(
                text = it.countryFlagEmoji(),
                style = TextStyle(
                    fontSize = 20.ssp,
                )
            )

            Spacer(modifier = Modifier.height(3.sdp))

            val bid: Bid? = auction.bid
            // The else branch runs only when the bid owner's isCurrentUser is exactly true. No
            // bid, no owner or a null flag all show the country name.
            if (bid?.owner?.isCurrentUser != true) {
                // Both labels use a 14 ssp line height, so the 11 ssp name and the 14 ssp "your
                // bid" text take the same vertical space.
                Text(
                    text = it.countryName(),
                    style = TextStyle(
                        color = AppTheme.colors.primary,
                        fontSize = 11.ssp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 14.ssp,
                    )
                )
            } else {
                Text(
                    text = AppString.auction_your_bid.localized(),
                    style = TextStyle(
                        color = AppTheme.colors.primary,
                        fontSize = 14.ssp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 14.ssp,
                    )
                )
            }
        }
    }

    // A vertical bias of 0.1 places the column slightly below centre: with a 200 px box and a 100
    // px column, the top lands at (1 + 0.1) / 2 × 100 = 55 px instead of 50.
    Column(
        modifier = Modifier
            .align(BiasAlignment(0f, 0.1f)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The upper line covers 72% of the width and the lower one 90%; glowColors.first is the
        // glow colour and second is the line colour.
        CenterGlowLine(
            modifier = Modifier.fillMaxWidth(),
            fraction = 0.72f,
            glowColor = indicatorTheme.glowColors.first,
            lineColor = indicatorTheme.glowColors.second
        )

        AnimatedAmount(
            value = animatedAmount,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.sdp)
        )

        CenterGlowLine(
            modifier = Modifier.fillMaxWidth(),
            fraction = 0.9f,
            glowColor = indicatorTheme.glowColors.first,
            lineColor = indicatorTheme.glowColors.second
        )
    }

    // This repeats the bid check used for the top label, so "your bid" at the top always comes
    // with "top" at the bottom.
    val bid: Bid? = auction.bid
    if (bid?.owner?.isCurrentUser != true) {
        // In an IDE preview, a fixed 15_000 duration is used so the countdown appears without a
        // real time value.
        if (LocalInspectionMode.current) {
            AnimatedTimeLeftText(
                duration = 15_000,
                indicatorTheme = indicatorTheme,
                modifier = Modifier.align(BiasAlignment(0f, 0.8f)),
            )
        } else{
            // A zero or negative time leaves the bottom area empty.
            if (time > 0) {
                AnimatedTimeLeftText(
                    duration = time,
                    indicatorTheme = indicatorTheme,
                    modifier = Modifier.align(BiasAlignment(0f, 0.8f)),
                )
            }
        }
    } else {
        // The label sits at bias 0.75, a little above the countdown's 0.8. Shadow offsets are in
        // pixels, so the 2 dp drop is converted first.
        Text(
            text = AppString.auction_top.localized(),
            modifier = Modifier
                .align(BiasAlignment(0f, 0.75f)),
            style = TextStyle(
                fontSize = 10.ssp,
                color = Color(0xFFDDDDDD),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
                shadow = Shadow(
                    color = Color(0x80000000),
                    offset = Offset(
                        x = 0f,
                        y = 2.dp.toPx(),
                    )
                )
            )
        )
    }

}
