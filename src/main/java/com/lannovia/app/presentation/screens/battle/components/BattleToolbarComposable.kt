/*
 * Draws the battle screen's top bar as one horizontal row: a back icon, a one-line localized
 * title, and a tappable wallet chip. The chip shows two balances, the free amount and the total,
 * each under a small localized label. The caller passes in both callbacks and both amounts, so the
 * composable keeps no state of its own. All sizes use sdp and ssp units, so the bar scales with
 * screen size.
 */
package com.lannovia.app.presentation.screens.battle.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.ic_back

import com.lannovia.app.presentation.localization.localize
import com.lannovia.app.presentation.theme.AppTheme

import org.jetbrains.compose.resources.painterResource

import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp
import ua.wc.utils.NumberFormatter

/**
 * Both amounts are shown exactly as passed in, with no conversion, and they redraw whenever the
 * caller recomposes with new values.
 */
@Composable
fun BattleToolbarComposable(
    onBack: () -> Unit,
    onOpenWallet: () -> Unit,
    freeAmount: Long,
    allAmount: Long,
) {
    // The padding comes before the height, so 36.sdp is the content height inside the padding, and
    // the bar is 42.sdp tall overall (36 plus 3 above and 3 below).
    Row(
        modifier = Modifier
            .padding(horizontal = 12.sdp, vertical = 3.sdp)
            .height(36.sdp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The click modifier comes before the inner padding, so the whole 32.sdp square reacts to
        // taps, while the icon is drawn in the inner 24.sdp (32 minus 4 on each side).
        Image(
            painter = painterResource(Res.drawable.ic_back),
            contentDescription = null,
            modifier = Modifier
                .size(32.sdp)
                .clickable(onClick = onBack)
                .padding(4.sdp)
        )
        Spacer(modifier = Modifier.width(10.sdp))
        // The weight lets the title take only the width left over after the back icon, the spacer
        // and the wallet chip are measured, so a long title is cut with an ellipsis and the chip
        // keeps its full size.
        Text(
            text = localize(AppString.battle_title),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f),
            style = TextStyle(
                color = AppTheme.colors.primaryText,
                fontSize = 14.ssp,
                fontWeight = FontWeight.Bold,
            ),
        )

        // The background and click come before the padding, so the rounded accent area and the tap
        // target both include the 10 by 3 sdp padding.
        Row(
            modifier = Modifier
                .background(AppTheme.colors.accent, RoundedCornerShape(6.sdp))
                .clickable(onClick = onOpenWallet)
                .padding(horizontal = 10.sdp, vertical = 3.sdp),
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(modifier = Modifier.height(1.sdp))
                Text(
                    text = localize(AppString.free),
                    modifier = Modifier,
                    color = AppTheme.colors.secondaryText,
                    fontSize = 9.ssp,
                    lineHeight = 11.ssp,
                )
                Spacer(modifier = Modifier.height(2.sdp))
                // TextDirection.Content takes the direction from the text itself, so the dollar
                // sign and digits keep their own order in right-to-left locales. The Visible
                // overflow with one line means a long number is drawn past the column edge rather
                // than being shortened.
                Text(
                    text = "$ ${NumberFormatter.format(freeAmount)}",
                    lineHeight = 11.ssp,
                    overflow = TextOverflow.Visible,
                    maxLines = 1,
                    style = TextStyle(
                        color = AppTheme.colors.primaryText,
                        fontSize = 13.ssp,
                        fontWeight = FontWeight.SemiBold,
                        textDirection = TextDirection.Content,
                    ),
                )
            }
            // Vertical divider between the two balances
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 8.sdp)
                    .fillMaxHeight()
                    .width(1.sdp)
                    .background(Color.White)
            )
            // Unlike the free column, which is centred, this column aligns to the end, so the
            // label and the total line up on the chip's trailing edge.
            Column(horizontalAlignment = Alignment.End) {
                Spacer(modifier = Modifier.height(1.sdp))
                Text(
                    text = localize(AppString.all),
                    color = AppTheme.colors.secondaryText,
                    fontSize = 9.ssp,
                    lineHeight = 11.ssp,
                )
                Spacer(modifier = Modifier.height(2.sdp))
                // The line height of 11.ssp is smaller than the 13.ssp font, which keeps the value
                // close under its label.
                Text(
                    text = "$ ${NumberFormatter.format(allAmount)}",
                    color = AppTheme.colors.primaryText,
                    lineHeight = 11.ssp,
                    overflow = TextOverflow.Visible,
                    maxLines = 1,
                    style = TextStyle(
                        color = AppTheme.colors.primaryText,
                        fontSize = 13.ssp,
                        fontWeight = FontWeight.SemiBold,
                        textDirection = TextDirection.Content,
                    ),
                )
            }
        }
    }
}
