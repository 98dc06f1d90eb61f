/*
 * Shows a closed deal as a bottom sheet. At the top is a dark card with the instrument symbol, a
 * description and an arrow coloured by deal direction, the unsigned profit coloured by its sign,
 * and the amount with its multiplier. Below it comes a list of label-dots-value rows for open and
 * close times, rates, total position and profit, then a share button. ClosedDealSheetComponent
 * builds each of those rows through DetailParam. Nothing is laid out when the item is null. Times
 * are read as epoch milliseconds, shown in the device's current time zone, and cached per
 * timestamp value.
 */
package com.lannovia.app.presentation.screens.deal_closed.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import org.jetbrains.compose.resources.painterResource

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.ic_arrow_down
import battle.shared.generated.resources.ic_arrow_up

import com.lannovia.app.domain.model.deal.DealItem
import com.lannovia.app.domain.model.deal.DealType
import com.lannovia.app.presentation.components.AppButton
import com.lannovia.app.presentation.localization.localizedString as localized
import com.lannovia.app.presentation.theme.AppTheme

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.math.abs
import kotlin.time.Instant

import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp
import ua.wc.sdp_ssp_compose.toPx
import ua.wc.utils.DateFormatter
import ua.wc.utils.NumberFormatter
import ua.wc.utils.formatDecimal

@Composable
fun ClosedDealSheetComponent(
    modifier: Modifier,
    item: DealItem?,
    onShare: () -> Unit,
) {
    // Gradient drawn behind the top edge of the sheet
    val shadowBrush = Brush.verticalGradient(listOf(Color.Transparent, Color.Black))
    // drawRect works in pixels, so the 20 sdp shadow strip is converted here once for each
    // composition.
    val shadowHeight = 20.sdp.toPx()
    // The brush and height above are still computed when the item is null, but this return comes
    // before any layout, so a null item leaves the sheet empty.
    if (item == null) return

    //sheet content
    Box(
        modifier = modifier
            .drawBehind {
                // drawBehind sits before the 10 sdp top padding and the rounded background in the
                // chain. The gradient rect therefore starts at the box's own top edge. Its upper
                // 10 sdp shows through the gap above the sheet, and its lower part is painted over
                // by the sheet background drawn after it.
                drawRect(
                    brush = shadowBrush,
                    size = size.copy(height = shadowHeight)
                )
            }
            .padding(top = (10.sdp))
            .background(AppTheme.colors.sheetBackground, BottomSheetShape)
            .navigationBarsPadding()
            .fillMaxWidth()
            .padding(top = (12.sdp)),
    ) {
        Column {
            // The header card has a fixed dark fill and is inset 12 sdp from the sheet edges, with
            // its own 10 by 6 sdp inner padding.
            Column(
                modifier = Modifier
                    .padding(horizontal = (12.sdp))
                    .background(
                        Color(0xFF1C243A),
                        RoundedCornerShape((6.sdp)),
                    )
                    .padding(horizontal = (10.sdp), vertical = (6.sdp)),
            ) {
                Row {
                    Column(
                        modifier = Modifier.weight(1f),
                    ) {
                        Text(
                            text = item.instrument.symbol.uppercase(),
                            color = AppTheme.colors.textPrimary,
                            fontSize = 12.ssp,
                            fontWeight = FontWeight.Medium,
                        )
                        Spacer(Modifier.height(3.sdp))

                        // The when covers both enum values and null, so it always yields a colour
                        // and icon pair. A deal with no type falls back to the primary text colour
                        // and the up arrow.
                        val (typeColor, typeIcon) = when (item.type) {
                            DealType.SELL -> AppTheme.colors.loss to Res.drawable.ic_arrow_down
                            DealType.BUY -> AppTheme.colors.buy to Res.drawable.ic_arrow_up
                            null -> AppTheme.colors.textPrimary to Res.drawable.ic_arrow_up
                        }

                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = item.instrument.description,
                                color = typeColor,
                                fontSize = 9.ssp,
                            )
                            Spacer(Modifier.width(4.sdp))
                            Icon(
                                painter = painterResource(typeIcon),
                                contentDescription = null,
                                modifier = Modifier.size(7.sdp),
                                tint = typeColor,
                            )
                        }
                    }

                    Column(
                        horizontalAlignment = Alignment.End,
                    ) {
                        // A missing profit counts as 0.0, which selects the neutral colour below.
                        // Only the magnitude is printed, and the sign comes through the colour
                        // alone: -12.5 appears as 12.5 in the loss colour.
                        val profit = item.profit ?: 0.0
                        val profitColor = when {
                            profit > 0.0 -> AppTheme.colors.profit
                            profit < 0.0 -> AppTheme.colors.loss
                            else -> AppTheme.colors.textPrimary
                        }
                        Text(
                            text = NumberFormatter.formatDecimal(abs(profit)),
                            color = profitColor,
                            fontSize = 12.ssp,
                            fontWeight = FontWeight.Medium,
                        )
                        Spacer(Modifier.height(3.sdp))
                        // With amount 100 and multiplier 5 this shows moneyFormat(100) followed by
                        // ", x5". The LTR direction keeps that order when the locale reads right
                        // to left.
                        Text(
                            text = NumberFormatter.moneyFormat(item.amount) + ", x" + item.multiplier,
                            style = TextStyle(
                                color = AppTheme.colors.textPrimary,
                                fontSize = 8.ssp,
                                textDirection = TextDirection.Ltr,
                            ),
                        )
                    }
                }
            }

            // The formatted text is recomputed only when openedAt changes. The time zone is read
            // inside the block, so a later zone change alone does not update the text.
            val openedAt = remember(item.openedAt) {
                DateFormatter.format(
                    Instant.fromEpochMilliseconds(item.openedAt)
                        .toLocalDateTime(TimeZone.currentSystemDefault()),
                    "dd-MM-yyyy HH:mm"
                )
            }
            // Same caching and format as openedAt, keyed on the close timestamp.
            val closedAt = remember(item.closedAt) {
                DateFormatter.format(
                    Instant.fromEpochMilliseconds(item.closedAt)
                        .toLocalDateTime(TimeZone.currentSystemDefault()),
                    "dd-MM-yyyy HH:mm"
                )
            }

            // The rows appear in a fixed order: open time, open rate, close time, close rate,
            // position size, profit.
            Column(
                modifier = Modifier.padding(12.sdp),
            ) {
                DetailParam(label = localized(AppString.closed_deal_opened_at), value = openedAt)
                DetailParam(
                    label = localized(AppString.closed_deal_open_rate),
                    value = NumberFormatter.formatDecimal(item.openRate)
                )
                DetailParam(label = localized(AppString.closed_deal_closed_at), value = closedAt)
                DetailParam(
                    label = localized(AppString.closed_deal_close_rate),
                    value = NumberFormatter.formatDecimal(item.closeRate)
                )
                // This string repeats the header's second line and is passed as an argument into
                // the localized label for the position row.
                val amountAndMultiplier = NumberFormatter.moneyFormat(item.amount) + ", x" + item.multiplier
                // The value is the leveraged size, the amount times the multiplier. For example,
                // 100 with multiplier 5 gives moneyFormat(500).
                DetailParam(
                    label = localized(AppString.closed_deal_amount_and_multiplier, amountAndMultiplier),
                    value = NumberFormatter.moneyFormat(item.amount * item.multiplier)
                )
                // Here the raw item.profit is passed, so it keeps its sign, unlike the header,
                // which shows abs() and maps null to 0.0.
                DetailParam(
                    label = localized(AppString.closed_deal_profit),
                    value = NumberFormatter.formatDecimal(item.profit)
                )
            }
            Spacer(Modifier.height(12.sdp))
            // Arguments are positional: text, colour, click handler, modifier. The lambda forwards
            // each click to onShare.
            AppButton(
                localized(AppString.closed_deal_share),
                AppTheme.colors.accent,
                { onShare() },
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.sdp),
            )
            Spacer(Modifier.height(12.sdp))
        }
    }
}

/**
 * Lays out a single row with the label at its natural width, a dots string filling the space
 * between, and the value at its natural width. The weight(1f) on the dots means the label and
 * value are measured first and the dots take whatever width is left. maxLines = 1 clips the dots
 * so they never wrap onto a second line. All three texts share the same size, weight and colour.
 */
@Composable
fun DetailParam(
    label: String,
    value: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 6.sdp, vertical = 2.sdp),
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(horizontal = 2.sdp),
            style = TextStyle(
                color = AppTheme.colors.textPrimary,
                fontSize = 10.ssp,
                fontWeight = FontWeight.Normal,
            ),
        )
        Text(
            text = localized(AppString.dots),
            modifier = Modifier.weight(1f),
            maxLines = 1,
            style = TextStyle(
                color = AppTheme.colors.textPrimary,
                fontSize = 10.ssp,
                fontWeight = FontWeight.Normal,
            ),
        )
        // LTR direction keeps numbers, dates and "x" multipliers in reading order under
        // right-to-left locales, matching the header's amount line.
        Text(
            text = value,
            modifier = Modifier.padding(horizontal = 2.sdp),
            style = TextStyle(
                color = AppTheme.colors.textPrimary,
                fontSize = 10.ssp,
                fontWeight = FontWeight.Normal,
                textDirection = TextDirection.Ltr,
            ),
        )
    }
}
