/*
 * Renders a side-by-side profit and loss summary for the fight screen from its MVI state. Each
 * half pairs an icon with a caption and a dollar amount. The amounts are shown as absolute values,
 * so no minus sign ever appears, and only the theme colour (positive or negative) and the caption
 * tell gain from loss. A null amount is shown as zero. The state is only read here, and nothing is
 * written back.
 */
package com.lannovia.app.presentation.screens.battlefield.fight.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import battle.shared.generated.resources.Res
import battle.shared.generated.resources.ic_node_chain
import battle.shared.generated.resources.ic_node_hack
import com.lannovia.app.presentation.localization.localizedString
import com.lannovia.app.presentation.screens.battlefield.fight.BattlefieldFightMVI
import com.lannovia.app.presentation.theme.AppTheme
import kotlin.math.abs
import org.jetbrains.compose.resources.painterResource
import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp
import ua.wc.utils.NumberFormatter

/**
 * Only the outer row takes the caller's modifier, and every inner size is fixed in sdp and ssp
 * units.
 */
@Composable
fun ProfitComposable(state: BattlefieldFightMVI.State, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives each half an equal share of the row. IntrinsicSize.Min bounds this
        // row's height by its content, so the column's fillMaxHeight resolves to a finite height
        // and SpaceBetween can push the caption to the top and the amount to the bottom.
        Row(
            modifier = Modifier.weight(1f).height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(Res.drawable.ic_node_chain),
                contentDescription = "",
                modifier = Modifier.size(26.sdp)
            )
            // Puts a fixed gap between the icon and the text column.
            Spacer(modifier = Modifier.width(6.sdp))
            Column(
                modifier = Modifier.fillMaxHeight().padding(vertical = 2.sdp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = localizedString(AppString.fast_trading_profit),
                    style = TextStyle(
                        color = AppTheme.colors.secondaryText,
                        fontSize = 11.ssp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                )
                // Reading state.profit once into a local lets the null check smart-cast it for the
                // abs call.
                val profit = state.profit
                // abs drops the sign before formatting, so a profit of -12.5 becomes 12.5 and null
                // becomes 0.0.
                val profitText = NumberFormatter.format(
                    if (profit != null) abs(profit.toDouble()) else 0.0
                )
                val currencySign = "$"
                // The sign is joined as a plain prefix, so a formatted 12.5 yields "$" followed by
                // that text.
                val profitLabel = currencySign + profitText
                // Forcing left-to-right direction keeps the dollar sign before the digits in
                // right-to-left locales.
                Text(
                    text = profitLabel,
                    modifier = Modifier.padding(top = 2.sdp),
                    color = AppTheme.colors.positive,
                    fontSize = 16.ssp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = TextStyle(textDirection = TextDirection.Ltr)
                )
            }
        }
        // Mirrors the profit half with the same weight and intrinsic-height setup, so both halves
        // stay the same size.
        Row(
            modifier = Modifier.weight(1f).height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(Res.drawable.ic_node_hack),
                contentDescription = "",
                modifier = Modifier.size(26.sdp)
            )
            Spacer(modifier = Modifier.width(6.sdp))
            Column(
                modifier = Modifier.fillMaxHeight().padding(vertical = 2.sdp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = localizedString(AppString.fast_trading_lost),
                    style = TextStyle(
                        color = AppTheme.colors.secondaryText,
                        fontSize = 11.ssp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                )
                // Loss follows the same null-to-zero and absolute-value path as profit, so a loss
                // of -40 is shown as 40 and not -40.
                val loss = state.loss
                val lossText = NumberFormatter.format(
                    if (loss != null) abs(loss.toDouble()) else 0.0
                )
                val lossCurrencySign = "$"
                val lossLabel = lossCurrencySign + lossText
                // Left-to-right direction keeps the dollar prefix ahead of the digits, and the
                // negative theme colour is the only thing that marks this amount as a loss.
                Text(
                    text = lossLabel,
                    modifier = Modifier.padding(top = 2.sdp),
                    color = AppTheme.colors.negative,
                    fontSize = 16.ssp,
                    fontWeight = FontWeight.Bold,
                    textAlign = null,
                    style = TextStyle(textDirection = TextDirection.Ltr)
                )
            }
        }
    }
}
