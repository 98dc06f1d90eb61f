/*
 * Draws the tournaments screen's top bar: a menu icon on the left, then either a localized title
 * or a wallet pill showing two prize totals, depending on `compact`. The `compact` flag picks the
 * layout, so exactly one of the title and the wallet appears at a time. Both amounts are passed in
 * as `Long` values and only formatted here. Taps are passed up through the two callbacks, and this
 * composable keeps no state of its own.
 */
package com.lannovia.app.presentation.screens.tournaments.components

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
import battle.shared.generated.resources.Res
import battle.shared.generated.resources.ic_menu
import com.lannovia.app.presentation.localization.localized
import com.lannovia.app.presentation.theme.AppTheme
import org.jetbrains.compose.resources.painterResource
import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp
import ua.wc.utils.NumberFormatter

@Composable
fun TournamentToolbarComposable(
    compact: Boolean,
    freePrize: Long,
    allPrize: Long,
    onOpenMenu: () -> Unit,
    onOpenWallet: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 12.sdp, vertical = 3.sdp)
            .height(36.sdp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clickable comes before padding, so the whole 32 sdp box takes taps, while the icon is
        // drawn in the inner 24 sdp.
        Image(
            painter = painterResource(Res.drawable.ic_menu),
            contentDescription = null,
            modifier = Modifier
                .size(32.sdp)
                .clickable(onClick = onOpenMenu)
                .padding(4.sdp)
        )

        Spacer(modifier = Modifier.width(12.sdp))

        // The title is shown only when not compact. The wallet pill is shown only when compact.
        if (!compact) {
            Text(
                text = AppString.btm_nv_tournament.localized(),
                style = TextStyle(
                    color = AppTheme.colors.textPrimary,
                    fontSize = 18.ssp
                )
            )

            // This weighted spacer takes the leftover width, so the title stays next to the menu
            // icon and the right side stays empty.
            Spacer(modifier = Modifier.weight(1f))
        }
        else {
            // The spacer comes before the pill here, which pushes the wallet to the right end of
            // the bar.
            Spacer(modifier = Modifier.weight(1f))

            // The order is background, then clickable, then padding. That way the rounded fill and
            // the tap area both cover the 18 sdp and 3 sdp padding, not just the text.
            Row(
                modifier = Modifier
                    .background(AppTheme.colors.walletBackground, RoundedCornerShape(6.sdp))
                    .clickable(onClick = onOpenWallet)
                    .padding(horizontal = 18.sdp, vertical = 3.sdp)
            ) {
                // This column is end-aligned so its label and amount sit flush against the
                // divider. The column after the divider mirrors it with start alignment.
                Column(
                    horizontalAlignment = Alignment.End
                ) {
                    Spacer(modifier = Modifier.height(1.sdp))

                    Text(
                        text = AppString.free.localized(),
                        modifier = Modifier,
                        fontSize = 9.ssp,
                        lineHeight = 11.ssp,
                        color = AppTheme.colors.textSecondary
                    )

                    Spacer(modifier = Modifier.height(2.sdp))

                    // The amount is shown as "$ " followed by the formatted number. Forcing
                    // left-to-right direction keeps the dollar sign before the digits even under a
                    // right-to-left locale.
                    Text(
                        text = "$ ${NumberFormatter.format(freePrize)}",
                        style = TextStyle(
                            color = AppTheme.colors.textPrimary,
                            fontSize = 13.ssp,
                            fontWeight = FontWeight.Bold,
                            textDirection = TextDirection.Ltr,
                            lineHeight = 11.ssp
                        )
                    )
                }

                // Padding is applied before width, so the line is 1 sdp wide with an 8 sdp gap on
                // each side. `fillMaxHeight` makes it span the height available in the pill rather
                // than the height of the text.
                Spacer(modifier = Modifier
                    .padding(horizontal = 8.sdp)
                    .fillMaxHeight()
                    .width(1.sdp)
                    .background(Color.White)
                )

                // Start alignment mirrors the first column, so both groups line up against the
                // divider between them.
                Column(
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(1.sdp))

                    Text(
                        text = AppString.all.localized(),
                        fontSize = 9.ssp,
                        lineHeight = 11.ssp,
                        color = AppTheme.colors.textSecondary
                    )

                    Spacer(modifier = Modifier.height(2.sdp))

                    // This uses the same format and direction as the free amount, so the two
                    // totals match in style.
                    Text(
                        text = "$ ${NumberFormatter.format(allPrize)}",
                        style = TextStyle(
                            color = AppTheme.colors.textPrimary,
                            fontSize = 13.ssp,
                            fontWeight = FontWeight.Bold,
                            textDirection = TextDirection.Ltr,
                            lineHeight = 11.ssp
                        )
                    )
                }
            }
        }
    }
}
