/*
 * Picks the hint line for an auction lot from who owns the current bid and whether the viewer
 * takes part, and shows it as small translucent white text.
 */
package com.lannovia.app.presentation.screens.auction.lot.composable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.lannovia.app.domain.service.auction.Auction
import com.lannovia.app.presentation.localization.localizedString
import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.ssp

@Composable
fun AuctionHintComposable(
    auction: Auction,
    isHidden: Boolean
) {
    val bid = auction.currentBid
    val text = when {
        // Matches no bid, no owner or another user's bid, so with isHidden set the hint is blank
        // unless the user holds the bid.
        bid?.owner?.isOtherUser != false && isHidden -> ""
        auction.isParticipant && auction.currentBid?.owner?.isOtherUser == true ->
            localizedString(AppString.auction_hint_outbid)

        // The user's own bid gets its own hint; what is left, such as no bid or another user's bid
        // seen by a non-participant, gets the generic bid hint.
        auction.currentBid?.owner?.isOtherUser == false -> localizedString(AppString.auction_hint_your_bid)
        else -> localizedString(AppString.auction_hint_bid)
    }
    Text(
        text = text,
        style = TextStyle(
            color = Color(0xB2FFFFFF),
            fontSize = 12.ssp,
            fontWeight = FontWeight.Medium,
        )
    )
}
