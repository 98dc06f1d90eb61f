/*
 * Renders a compact summary row for an auction lot, handling only miner lots. The row holds a
 * column with two lines of text built from the miner's params: a localized title filled with the
 * currency title and level, and a localized hash-rate label followed by the formatted rate,
 * currency symbol and a period converted to a readable unit. Every value shown is derived on each
 * composition from the lot passed in, with no state kept between calls.
 */
package com.lannovia.app.presentation.screens.auction.lot.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import battle.shared.generated.resources.Res
import battle.shared.generated.resources.ic_currency_btc
import battle.shared.generated.resources.ic_currency_eth
import com.lannovia.app.domain.model.miner.Miner
import com.lannovia.app.domain.service.auction.Lot
import com.lannovia.app.presentation.localization.localizedString
import com.lannovia.app.presentation.screens.auction.models.symbol
import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp
import ua.wc.utils.NumberFormatter

@Composable
fun LotPreview(lot: Lot) {

    // The when is a statement with a single branch, so any Lot that is not a MinerLot matches
    // nothing and draws nothing.
    when (lot) {
        is Lot.MinerLot -> {
            // This alignment is applied by the inner Column to its texts, not by the Row.
            val horizontalAlignment = Alignment.Start
            val verticalAlignment = Alignment.CenterVertically

            // The Row spans the width less 12.sdp on each side and has a fixed 36.sdp height,
            // which the inner Column fills.
            val modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.sdp)
                .height(36.sdp)

            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = verticalAlignment,
            ) {

                val icon = when (lot.miner.params.currency) {
                    Miner.Currency.USD -> {
                        Res.drawable.ic_currency_btc
                    }

                    Miner.Currency.BTC -> {
                        Res.drawable.ic_currency_btc
                    }

                    Miner.Currency.ETH -> {
                        Res.drawable.ic_currency_eth
                    }
                }


                // This shadows the outer modifier; the Column fills the whole Row and takes the
                // darker fill.
                val modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(Color(0xFF242549))

                val verticalArrangement = Arrangement.Top

                val padding = 4.sdp

                // Padding is chained after background, so the fill covers the padded area and only
                // the texts are inset.
                Column(
                    modifier = modifier.padding(
                        horizontal = 12.sdp,
                        vertical = padding
                    ),
                    verticalArrangement = verticalArrangement,
                    horizontalAlignment = horizontalAlignment
                ) {

                    val titleMiner = lot.miner.params

                    val minerTitle = localizedString(
                        AppString.auction_lot_miner_title,
                        titleMiner.currency.title,
                        titleMiner.level.toString(),
                    )

                    // Picks the largest unit the period reaches: 7200 takes the hour branch, 120
                    // the minute branch, and 45 stays in seconds with the sec suffix.
                    val timePeriod =
                        if (titleMiner.period >= 3600) "${titleMiner.period / 3600} h" else if (titleMiner.period >= 60) "${titleMiner.period / 60} min" else "${titleMiner.period} sec"

                    // Produces "<rate> <symbol>/<period>", with the rate passed to NumberFormatter
                    // together with 5.
                    val placeholder =
                        "${NumberFormatter.format(titleMiner.hashRate, 5)} ${titleMiner.currency.symbol()}/${timePeriod}"

                    val interm = localizedString(
                        AppString.auction_hash_rate,
                    )

                    // The localized label and the rate string are joined with one space.
                    val placeholder2 =
                        "${interm} ${placeholder}"

                    // The title is the larger bold grey line above the rate.
                    Text(
                        text = minerTitle,
                        style = TextStyle(
                            color = Color(0xFF959AA7),
                            fontSize = 12.ssp,
                            fontWeight = FontWeight.Bold,
                        )
                    )

                    // The rate line uses 7.ssp white text at about 70% alpha (0xB2 out of 0xFF),
                    // so it reads as secondary to the title.
                    Text(
                        text = placeholder2,
                        style = TextStyle(
                            color = Color(0xB2FFFFFF),
                            fontSize = 7.ssp,
                            fontWeight = FontWeight.Normal,
                        )
                    )
                }
            }
        }
    }
}
