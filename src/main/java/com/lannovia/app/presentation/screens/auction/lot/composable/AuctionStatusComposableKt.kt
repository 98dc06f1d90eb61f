/*
 * Shows the lot's status heading: outbid or winning for a participant and viewer otherwise, in a
 * bold app font with a vertical yellow-to-orange gradient.
 */
package com.lannovia.app.presentation.screens.auction.lot.composable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.lannovia.app.domain.service.auction.Auction
import com.lannovia.app.presentation.localization.localizedString
import com.lannovia.app.presentation.theme.FontFamilies
import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.ssp

@Composable
fun AuctionStatusComposable(
    auction: Auction,
    modifier: Modifier
) {
    val bid = auction.currentBid
    val status = if (auction.isParticipant) {
        // Only another user's bid counts as outbid, so a participant with no current bid, or a bid
        // with no owner, is shown as winning.
        if (bid?.owner?.isOtherUser == true) {
            localizedString(AppString.auction_outbid)
        } else {
            localizedString(AppString.auction_winning)
        }
    } else {
        localizedString(AppString.auction_viewer)
    }
    // The gradient's first stop sits at 10% of the text height, so the top tenth is drawn in the
    // solid first colour.
    Text(
        text = status,
        modifier = modifier,
        style = TextStyle(
            brush = Brush.verticalGradient(
                0.1f to Color(0xFFF5BB33),
                1f to Color(0xFFFF7D1D)
            ),
            fontSize = 24.ssp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamilies.AppFont(),
        )
    )
}
