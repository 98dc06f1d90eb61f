/*
 * Draws a fixed-height top bar as one row: a back icon whose taps reach onClose, a localized
 * title, and a balance group pushed to the right that shows amount after a dollar sign. The
 * composable keeps no state of its own, so the caller owns the balance and what closing does, and
 * the bar redraws whenever amount changes.
 */
package com.lannovia.app.presentation.screens.plinko.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.unit.dp
import battle.shared.generated.resources.Res
import battle.shared.generated.resources.ic_back
import battle.shared.generated.resources.ic_money_auction
import com.lannovia.app.presentation.localization.localizedString
import com.lannovia.app.presentation.theme.AppTheme
import com.lannovia.app.presentation.theme.FontFamilies
import com.lannovia.app.presentation.utils.clickAvoidedDebounce
import org.jetbrains.compose.resources.painterResource
import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp
import ua.wc.utils.NumberFormatter

@Composable
fun TopbarComposable(
    onClose: () -> Unit,
    amount: Long
) {

    // The row is 38.sdp tall and centers its children vertically, so the 22.sdp icon, the title
    // and the balance group share one midline.
    Row(
        modifier = Modifier.padding(horizontal = 12.sdp, vertical = 0.dp)
            .height(38.sdp), verticalAlignment = Alignment.CenterVertically
    ) {
        // Both images pass a null contentDescription, so accessibility services treat them as
        // decorative; taps on this icon go through clickAvoidedDebounce before onClose runs.
        Image(
            painter = painterResource(Res.drawable.ic_back),
            modifier = Modifier.size(22.sdp).clickAvoidedDebounce { onClose() },
            contentDescription = null
        )
        Spacer(Modifier.width(8.sdp))

        // This TextStyle is built from positional arguments (color, font size, weight), and unlike
        // the amount text it sets no font family.
        Text(
            text = localizedString(AppString.lucky_ball_title),
            style = TextStyle(
                AppTheme.colors
                    .textPrimary,
                14.ssp,
                FontWeight.Bold
            )
        )

        // The weighted spacer takes all leftover width, which keeps the balance group at the right
        // edge whatever the title length.
        Spacer(modifier = Modifier.weight(1f))
        Row(
            modifier = Modifier.padding(horizontal = 8.sdp, vertical = 0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(Res.drawable.ic_money_auction),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width (6.sdp))
            // The dollar sign is a fixed literal placed before NumberFormatter's output, so it
            // does not follow any locale.
            Text(
                text = "$" + NumberFormatter.format(
                    amount
                ), style = TextStyle(
                    color = AppTheme.colors
                        .textPrimary,
                    fontFamily = FontFamilies
                        .main,
                    fontSize = 14.ssp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}
