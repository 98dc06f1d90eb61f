/*
 * Renders the trading screen's market summary panel from a TradingMVI.State and reports user taps
 * through the onAction callback. The composable only reads state: the pair name, price, low, high
 * and daily change all come from it. Missing low, high and daily change values show a small
 * spinner instead of a number. Taps never change state here. The private helpers at the end turn
 * button clicks into TradingMVI actions (sell, buy, navigation to dividend), and whoever supplies
 * onAction decides how to handle them.
 */
package com.lannovia.app.presentation.screens.trading.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection

import com.lannovia.app.domain.model.deal.DealType
import com.lannovia.app.presentation.localization.l10n
import com.lannovia.app.presentation.screens.trading.TradingMVI
import com.lannovia.app.presentation.theme.AppTheme

import kotlin.math.abs

import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp
import ua.wc.utils.NumberFormatter

/**
 * Stateless: it recomposes whenever the caller passes a new state. The caller's modifier must give
 * the outer Column a bounded height so the weighted Spacer near the bottom can push the buttons
 * down.
 */
@Composable
internal fun TradingInfoComposable(
    state: TradingMVI.State,
    onAction: (TradingMVI.Action) -> Unit,
    modifier: Modifier,
) = Column(
    modifier = modifier.padding(horizontal = 12.sdp, vertical = 12.sdp),
) {
    // The top row holds three columns: the pair name with the reward button on the left, then
    // price over low, then daily change over high.
    Row(modifier = Modifier) {
        Column(modifier = Modifier) {
            // A null pair shows empty text rather than a spinner, so the left column keeps its
            // layout before data arrives.
            Text(
                text = state.currencyPair?.name ?: "",
                color = AppTheme.colors.text,
                fontSize = 14.ssp,
                fontWeight = FontWeight.Normal,
                lineHeight = 14.ssp,
            )

            Spacer(Modifier.height(14.sdp))

            // The click lambda sends NavToDividend through onAction; this composable gives the
            // button no other handler.
            VideoRewardButton({ navigateToDividend(onAction) })
        }

        // This weighted Spacer absorbs the free row width, pushing the two number columns to the
        // end edge.
        Spacer(Modifier.weight(1f))

        Column(modifier = Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            // Unlike low and high, a null price falls back to formatting 0.0, so the price slot
            // never shows a spinner. Ltr direction keeps the digits and separators in
            // left-to-right order under right-to-left locales.
            Text(
                text = NumberFormatter.format(state.price ?: 0.0, 4, 4),
                style = TextStyle(
                    color = AppTheme.colors.text,
                    fontSize = 14.ssp,
                    fontWeight = FontWeight.Normal,
                    textDirection = TextDirection.Ltr,
                    lineHeight = 14.ssp,
                ),
            )

            Spacer(Modifier.height(1.sdp))

            Text(
                text = AppString.trading_current_price.l10n(),
                style = TextStyle(
                    color = AppTheme.colors.textSecondary,
                    fontSize = 9.ssp,
                    lineHeight = 9.ssp,
                ),
            )

            Spacer(Modifier.height(14.sdp))

            // The let block ends in Text, which returns Unit, so let yields a non-null value and
            // the elvis branch runs only when low itself is null. A known low shows the number; a
            // null low shows a 14.sdp spinner in its place.
            state.low?.let { low ->
                Text(
                    text = NumberFormatter.format(low, 4, 4),
                    style = TextStyle(
                        color = AppTheme.colors.text,
                        fontSize = 11.ssp,
                        fontWeight = FontWeight.Normal,
                        textDirection = TextDirection.Ltr,
                        lineHeight = 11.ssp,
                    ),
                )
            } ?: CircularProgressIndicator(
                modifier = Modifier.size(14.sdp),
                color = AppTheme.colors.primary,
                strokeWidth = 2.sdp,
            )

            Spacer(Modifier.height(1.sdp))

            Text(
                text = AppString.trading_low.l10n(),
                style = TextStyle(
                    color = AppTheme.colors.textSecondary,
                    fontSize = 9.ssp,
                    lineHeight = 9.ssp,
                ),
            )
        }

        Spacer(Modifier.width(8.sdp))

        Column(modifier = Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            // Same let/elvis pattern: the spinner appears only while dailyChange is null.
            state.dailyChange?.let { dailyChange ->
                val diffSymbol: String = when {
                    dailyChange > 0 -> "+"
                    dailyChange < 0 -> "-"
                    else -> ""
                }
                // The color follows the same three cases: positive above zero, negative below
                // zero, plain text color at exactly zero.
                val diffColor: Color = when {
                    dailyChange > 0 -> AppTheme.colors.positive
                    dailyChange < 0 -> AppTheme.colors.negative
                    else -> AppTheme.colors.text
                }
                Text(
                    text = "${diffSymbol}${NumberFormatter.formatFloat(abs(dailyChange), 2)}%",
                    style = TextStyle(
                        color = diffColor,
                        fontSize = 14.ssp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 14.ssp,
                    ),
                )
            } ?: CircularProgressIndicator(
                modifier = Modifier.size(14.sdp),
                color = AppTheme.colors.primary,
                strokeWidth = 2.sdp,
            )

            Spacer(Modifier.height(1.sdp))

            Text(
                text = AppString.trading_difference_by_day.l10n(),
                style = TextStyle(
                    color = AppTheme.colors.textSecondary,
                    fontSize = 9.ssp,
                    lineHeight = 9.ssp,
                ),
            )

            Spacer(Modifier.height(14.sdp))

            // High repeats the low pattern, including the spinner fallback while it is null.
            state.high?.let { high ->
                Text(
                    text = NumberFormatter.format(high, 4, 4),
                    style = TextStyle(
                        color = AppTheme.colors.text,
                        fontSize = 11.ssp,
                        fontWeight = FontWeight.Normal,
                        textDirection = TextDirection.Ltr,
                        lineHeight = 11.ssp,
                    ),
                )
            } ?: CircularProgressIndicator(
                modifier = Modifier.size(14.sdp),
                color = AppTheme.colors.primary,
                strokeWidth = 2.sdp,
            )

            Spacer(Modifier.height(1.sdp))

            Text(
                text = AppString.trading_high.l10n(),
                style = TextStyle(
                    color = AppTheme.colors.textSecondary,
                    fontSize = 9.ssp,
                    lineHeight = 9.ssp,
                ),
            )
        }
    }

    // fill = true makes this Spacer take all leftover height, so the button row sits at the bottom
    // of the panel.
    Spacer(Modifier.weight(1f, true))

    Row(modifier = Modifier.fillMaxWidth()) {
        // Each button builds its own colors, overriding only the container and disabled container
        // colors. Both buttons use the same disabled color.
        val sellButtonColors: ButtonColors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.sellButton,
            disabledContainerColor = Color(0xAAAAAAAA),
        )

        // Both buttons have weight 1f, so they split the row width equally around the 12.sdp gap
        // between them.
        Button(
            onClick = { selectSellDeal(onAction) },
            modifier = Modifier.weight(1f).height(32.sdp),
            shape = RoundedCornerShape(4.sdp),
            colors = sellButtonColors,
            contentPadding = PaddingValues(horizontal = 4.sdp, vertical = 3.sdp),
            content = { sellLabel() },
        )

        Spacer(Modifier.width(12.sdp))

        val buyButtonColors: ButtonColors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.buyButton,
            disabledContainerColor = Color(0xAAAAAAAA),
        )

        Button(
            onClick = { selectBuyDeal(onAction) },
            modifier = Modifier.weight(1f).height(32.sdp),
            shape = RoundedCornerShape(4.sdp),
            colors = buyButtonColors,
            contentPadding = PaddingValues(horizontal = 4.sdp, vertical = 3.sdp),
            content = { buyLabel() },
        )
    }
}

/**
 * Each helper wraps onAction so a click sends one fixed action. Here a sell click sends
 * SelectDealType with SELL; no deal is opened in this file.
 */
private fun selectSellDeal(onAction: (TradingMVI.Action) -> Unit) =
    onAction(TradingMVI.Action.SelectDealType(dealType = DealType.SELL))

/**
 * The buy counterpart: it sends SelectDealType with BUY, and differs from the sell helper only in
 * the DealType value.
 */
private fun selectBuyDeal(onAction: (TradingMVI.Action) -> Unit) =
    onAction(TradingMVI.Action.SelectDealType(dealType = DealType.BUY))

/**
 * Sends NavToDividend with no payload; the caller's onAction decides what navigation follows.
 */
private fun navigateToDividend(onAction: (TradingMVI.Action) -> Unit) =
    onAction(TradingMVI.Action.NavToDividend)
