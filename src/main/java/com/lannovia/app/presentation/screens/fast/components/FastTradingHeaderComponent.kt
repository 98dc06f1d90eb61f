/*
 * Renders a trading summary header: a row split evenly between the profit and loss amounts, then a
 * dark bar with a label and a running total taken from value. When value changes, a LaunchedEffect
 * keyed on it compares the new value with the remembered previous one and may play a short scale
 * pulse on the total. At the same time, animateFloatAsState moves the displayed number toward the
 * new value. Both animations are driven by the same value parameter, so one recomposition with a
 * new value starts both. The previous value and the pulse gate are remembered state, so they
 * persist across recompositions.
 */
package com.lannovia.app.presentation.screens.fast.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection

import com.lannovia.app.presentation.localization.localizedString
import com.lannovia.app.presentation.theme.AppTheme

import kotlin.math.abs

import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp
import ua.wc.utils.NumberFormatter

@Composable
fun FastTradingHeaderComponent(id: Long, profit: Double, loss: Double, value: Double, expanded: Boolean = false) {
    // Starts equal to the first value, so the effect run at first composition never pulses; it is
    // updated only at the end of a run that finishes.
    var lastValue by remember { mutableStateOf(value) }
    // Flips on every finished effect run, including the first one at composition, so growth pulses
    // only on alternate runs. The first run sets it true; the second run, even if value grew,
    // skips the pulse and sets it false; the third run pulses if value grew.
    var isExpanded by remember { mutableStateOf(false) }
    // Scale factor applied to the total text; it rests at 1, meaning no scaling, between pulses.
    val valueAnimation = remember { Animatable(1f) }
    // A new value cancels a pulse that is still running and restarts this block. Because animateTo
    // suspends, a cancelled run never reaches the flag toggle and the lastValue update, so both
    // keep their previous state.
    LaunchedEffect(value) {
        // Pulse only when the value grew and the previous change did not pulse.
        if (value > lastValue && !isExpanded) {
            // Scales up to 125% over 200 ms, then the next call returns to 100% over another 200
            // ms, so a full pulse takes 400 ms with the two steps strictly in sequence.
            valueAnimation.animateTo(1.25f, tween(durationMillis = 200, easing = LinearOutSlowInEasing));
            valueAnimation.animateTo(1.0f, tween(durationMillis = 200, easing = FastOutSlowInEasing));
        }
        // Runs whether or not a pulse played, so the gate alternates with each change of value
        // rather than with each pulse.
        isExpanded = !isExpanded;
        lastValue = value;
    }
    Column {
        Spacer(modifier = Modifier.height(sdp(12)))
        // Top row: both children have weight 1f, so profit and loss each get half the width.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // IntrinsicSize.Min sizes the row's height from its content, which lets the inner
            // column's fillMaxHeight resolve and centre the label and amount vertically.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(vertical = sdp(2)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        localizedString(AppString.fast_trading_profit),
                        style = TextStyle(
                            color = AppTheme.current.contentDimmed,
                            fontSize = ssp(11),
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                        )
                    )
                    // Left-to-right direction keeps the dollar sign before the digits in
                    // right-to-left locales; the profit is drawn in the theme's positive colour.
                    Text(
                        "$${NumberFormatter.formatAmount(profit)}",
                        modifier = Modifier.padding(top = sdp(2)),
                        fontSize = ssp(16),
                        fontWeight = FontWeight.Bold,
                        color = AppTheme.current.contentPositive,
                        textAlign = TextAlign.Center,
                        style = TextStyle(textDirection = TextDirection.Ltr)
                    )
                }
            }
            Row(
                modifier = Modifier
                    .weight(1f)
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(vertical = sdp(2)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        localizedString(AppString.fast_trading_lost),
                        style = TextStyle(
                            color = AppTheme.current.contentDimmed,
                            fontSize = ssp(11),
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                        )
                    )
                    // Same layout as profit but in the theme's negative colour; the loss is
                    // printed as given, with no sign added.
                    Text(
                        "$${NumberFormatter.formatAmount(loss)}",
                        modifier = Modifier.padding(top = sdp(2)),
                        fontSize = ssp(16),
                        fontWeight = FontWeight.Bold,
                        color = AppTheme.current.contentNegative,
                        style = TextStyle(textDirection = TextDirection.Ltr)
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(sdp(12)))
        // Footer bar, 36 sdp high and inset 16 sdp on each side, with only its top corners
        // rounded.
        Row(
            modifier = Modifier
                .padding(horizontal = sdp(16))
                .fillMaxWidth()
                .height(sdp(36))
                .background(
                    color = Color(0xFF363C52),
                    shape = RoundedCornerShape(topStart = sdp(6), topEnd = sdp(6))
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Label followed by a colon, then a 3 sdp gap before the animated total.
            Text(
                "${localizedString(AppString.bf_fight_result_node_profit)}:",
                style = TextStyle(
                    color = Color.White,
                    fontSize = ssp(14),
                    textDirection = TextDirection.Ltr
                )
            )
            Spacer(modifier = Modifier.width(sdp(3)))
            // Tweens linearly from the number currently shown to the new value over 500 ms, so the
            // text counts through in-between values while the 400 ms pulse plays.
            val profitOrLoss = animateFloatAsState(value.toFloat(), tween(durationMillis = 500, easing = LinearEasing));
            // The sign comes from the animated number and the magnitude is formatted separately.
            // For example, -12.5 gives "-", then "$", then the formatted 12.5, and exactly 0 shows
            // no sign. The text's scale follows the pulse animation.
            Text(
                "${if (profitOrLoss.value > 0) "+" else if (profitOrLoss.value < 0) "-" else ""}$${NumberFormatter.formatAmount(abs(profitOrLoss.value.toDouble()))}",
                modifier = Modifier.scale(valueAnimation.value),
                style = TextStyle(
                    color = Color.White,
                    fontSize = ssp(14),
                    fontWeight = FontWeight.Bold,
                    textDirection = TextDirection.Ltr
                )
            )
        }
    }
}
