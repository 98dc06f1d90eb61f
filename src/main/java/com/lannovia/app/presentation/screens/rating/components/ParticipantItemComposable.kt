/*
 * Renders one entry of a trader rating list as a rounded card built from the supplied
 * TopTraderModel. The card holds three parts from left to right: a rank strip, a weighted middle
 * column and a trailing icon. The middle column has two rows: the optional team marker with the
 * display name, then the score, trade count and success rate. The Domain argument picks which
 * score is shown, so one item can appear in the global and weekly tournament lists. No state is
 * kept; everything is read from item on each composition.
 */
package com.lannovia.app.presentation.screens.rating.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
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
import battle.shared.generated.resources.ic_trader_deals_amount
import battle.shared.generated.resources.ic_trader_deals_success
import battle.shared.generated.resources.ic_trader_show

import com.lannovia.app.domain.model.trade.Domain
import com.lannovia.app.presentation.localization.localizedString
import com.lannovia.app.presentation.screens.rating.models.TopTraderModel
import com.lannovia.app.presentation.theme.AppTheme
import ua.wc.utils.countryFlagEmoji as toDisplayText

import org.jetbrains.compose.resources.painterResource

import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp
import ua.wc.utils.NumberFormatter

@Composable
fun ParticipantItemComposable(
    domain: Domain,
    item: TopTraderModel,
    modifier: Modifier
) {

    // A nickname that is empty or only whitespace falls back to the localized guest string, so the
    // name row never renders blank.
    val name = item.stats.nickname.ifBlank {
        localizedString(AppString.guest)
    }

    // Because this when is used as a value, it must cover every Domain case, so a new Domain
    // subtype has to get a branch here before this compiles. If the chosen score is fractional,
    // toLong drops the fraction toward zero before NumberFormatter.format sees it.
    val value = when(domain){
        is Domain.Global -> item.stats.globalScore
        is Domain.WeekTournament -> item.stats.weekScore
    }.toLong()

    val backgroundColor = AppTheme.colors.surface

    // IntrinsicSize.Min sizes the card to its content's natural height. The rank Box's
    // fillMaxHeight needs that bounded height to stretch the full card height instead of
    // collapsing or growing unbounded.
    Card(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth(),
        shape = RoundedCornerShape(3.sdp),
        backgroundColor = backgroundColor,
    ) {
        val theme = AppTheme
        val stats = item.stats
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fixed 28 sdp strip shows the rank. Its background swaps between two opaque color
            // literals depending on isCurrent.
            Box(
                modifier = Modifier
                    .width(28.sdp)
                    .fillMaxHeight()
                    // The current user's entry gets its own highlight color
                    .background(Color(if (item.isCurrent) 0xFF36BF4E else 0xFF15202B)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = item.rank.toString(),
                    style = TextStyle(
                        color = theme.colors.onSurface,
                        fontSize = 16.ssp
                    )
                )
            }
            Spacer(
                modifier = Modifier
                    .width(8.sdp)
            )
            // weight(1f) gives this column all width left after the rank strip, spacer, show icon
            // and trailing spacer, so long content shrinks here rather than pushing the icon off
            // the card.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 4.sdp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The team marker and its gap are only emitted for a non-blank team, so the
                    // name then starts flush with the column. The text is the team value passed
                    // through the imported countryFlagEmoji function, used here under the alias
                    // toDisplayText.
                    if (stats.team.isNotBlank()) {
                        Text(
                            text = stats.team.toDisplayText(),
                            modifier = Modifier
                        )
                        Spacer(
                            modifier = Modifier
                                .width(3.sdp)
                        )
                    }
                    // weight(1f) lets the name take only the space the team marker leaves. With
                    // maxLines 1 and Ellipsis, long nicknames are cut with an ellipsis instead of
                    // wrapping.
                    Text(
                        text = name,
                        modifier = Modifier.weight(1f),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyle(
                            color = theme.colors.onSurface,
                            fontSize = 12.ssp,
                        )
                    )
                }
                Spacer(
                    modifier = Modifier
                        .height(2.sdp)
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Forcing Ltr keeps the dollar prefix to the left of the digits in
                    // right-to-left locales. The minimum width keeps the following icons roughly
                    // aligned across entries with short amounts.
                    Text(
                        text = "\$ " + NumberFormatter.format(value),
                        modifier = Modifier.widthIn(min = 70.sdp),
                        style = TextStyle(
                            color = theme.colors.onSurface,
                            fontSize = 11.ssp,
                            fontWeight = FontWeight.Bold,
                            textDirection = TextDirection.Ltr
                        )
                    )
                    // contentDescription is null, so accessibility services skip these stat icons
                    // as decorative.
                    Image(
                        painter = painterResource(Res.drawable.ic_trader_deals_amount),
                        contentDescription = null,
                        modifier = Modifier
                            .size(12.sdp)
                    )
                    Spacer(
                        modifier = Modifier
                            .width(3.sdp)
                    )
                    // A minimum width of 30 sdp keeps the success icon from shifting between rows
                    // with one-digit and multi-digit counts.
                    Text(
                        text = stats.count.toString(),
                        modifier = Modifier.widthIn(min = 30.sdp),
                        style = TextStyle(
                            color = theme.colors.onSurface,
                            fontSize = 11.ssp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                    Image(
                        painter = painterResource(Res.drawable.ic_trader_deals_success),
                        contentDescription = null,
                        modifier = Modifier
                            .size(12.sdp)
                    )
                    Spacer(
                        modifier = Modifier
                            .width(3.sdp)
                    )
                    // If successRate is fractional, toInt truncates it, so 87.9 displays as "87%".
                    // The fixed 40 sdp width can clip values wider than that.
                    Text(
                        text = "${stats.successRate.toInt()}%",
                        modifier = Modifier.width(40.sdp),
                        style = TextStyle(
                            color = theme.colors.secondary,
                            fontSize = 11.ssp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }
            val showBgColor = AppTheme.colors.primaryContainer
            // Modifier order matters: background is applied before padding, so the rounded
            // background fills the whole 26 sdp box. The icon is inset by 6 sdp per side, leaving
            // 14 sdp for it.
            Image(
                painter = painterResource(Res.drawable.ic_trader_show),
                contentDescription = null,
                modifier = Modifier
                    .size(26.sdp)
                    .background(showBgColor, RoundedCornerShape(5.sdp))
                    .padding(6.sdp)
            )
            // Trailing gap so the show icon does not touch the card's right edge.
            Spacer(
                modifier = Modifier
                    .width(5.sdp)
            )
        }
    }
}
