/*
 * Draws a board panel where balls dropped onto a board land in a row of baskets, with a payout bar
 * underneath. The ball requests go to BoardComposable. Its arrival callback adds one to a
 * per-basket counter held in remembered state, and those counts feed each AnimatedBasketBox. Drop
 * start and end events are passed to the caller with only the ball id, and the callbacks' second
 * argument is dropped. The payout text appears only while dropPayout is positive.
 */
package com.lannovia.app.presentation.screens.plinko.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import battle.shared.generated.resources.Res
import battle.shared.generated.resources.boardBackground
import com.lannovia.app.domain.model.lucky_zone.basketList
import com.lannovia.app.presentation.localization.localizedString
import com.lannovia.app.presentation.theme.AppTheme
import com.lannovia.app.presentation.theme.FontFamilies
import org.jetbrains.compose.resources.painterResource
import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.p
import ua.wc.sdp_ssp_compose.sp
import ua.wc.utils.NumberFormatter

/**
 * Splits the block into a weighted board area and a fixed 24.p payout row, so the board gets
 * whatever height the caller's modifier leaves after the row.
 */
@Composable
fun MainBlockComposable(
    ballRequests: List<PlinkoBallRequest>,
    dropPayout: Double,
    onDropStart: (Long) -> Unit,
    onDropEnd: (Long) -> Unit,
    modifier: Modifier,
) {
    // Its only use is as BoardComposable's duration argument.
    val listBasketHight = 400L
    // The border is chained after the caller's modifier, so it is drawn around whatever size and
    // padding the caller already set.
    val modifierWholeBlock = modifier
        .border(
            width = 1.p,
            color = Color(0xFF2E3353),
            shape = RoundedCornerShape(8.p)
        )

    Column(
        modifier = modifierWholeBlock,
    ) {
        // weight(1F) lets this Box take all the Column height that the payout row does not use.
        Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F)
            )
        {
            // Declared first, so the Box stacks the image beneath the board and the baskets.
            Image(
                painter = painterResource(Res.drawable.boardBackground),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                colorFilter = ColorFilter.tint(Color(0xFF261A51)),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.p)
            )

            // Keyed on the basket count, so the tallies reset to zeros whenever that count
            // changes. The arrival handler builds a new list and assigns it, because that
            // reassignment is what notifies Compose; changing the old list in place would not
            // trigger recomposition.
            var counts by remember(basketList.size) { mutableStateOf(List(basketList.size) { 0 }) }
            BoardComposable(
                modifier = Modifier
                    .padding(top = 4.p)
                    .fillMaxSize(),
                balls = ballRequests,
                duration = listBasketHight,
                onArrivedToBasket = { _, basketIndex ->
                    val updated = counts.toMutableList()
                    if (basketIndex >= 0 && basketIndex < updated.size) {
                        // Indexes outside the list are skipped. For example, with 9 baskets an
                        // index of 9 or -1 leaves every count unchanged, although counts is still
                        // reassigned with an equal copy.
                        updated[basketIndex] = updated[basketIndex] + 1
                    }
                    counts = updated
                },
                onDropStart = { ballId, _ -> onDropStart(ballId) },
                onDropEnd = { ballId, _ -> onDropEnd(ballId) }
            )

            // Baskets are always laid out left to right, whatever the app's layout direction.
            CompositionLocalProvider(LocalLayoutDirection.provides(LayoutDirection.Ltr)) {
                // Aligned to the bottom centre of the Box, so the baskets sit over the lower edge
                // of the board drawing.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 4.p, end = 4.p, bottom = 8.p)
                        .align(Alignment.BottomCenter),
                    horizontalArrangement = Arrangement.spacedBy(1.p)
                ) {
                    // Every basket has weight 1F, so they share the width equally. getOrElse shows
                    // 0 for any index that counts does not yet cover.
                    repeat(basketList.size) { index ->
                        AnimatedBasketBox(
                            basket = basketList[index],
                            winCount = counts.getOrElse(index) { 0 },
                            modifier = Modifier
                                .height(22.p)
                                .weight(1F)
                        )
                    }
                }
            }
        }

        // One shape is shared by the background and the border so their rounded corners line up.
        val rowShape = RoundedCornerShape(5.p)
        Row(
            modifier = Modifier
                .padding(start = 8.p, end = 8.p, bottom = 8.p)
                .fillMaxWidth()
                .height(24.p)
                .background(
                    color = Color(0xFF0A172B),
                    shape = rowShape
                )
                .border(
                    width = 1.p,
                    color = Color(0xFF2E3353),
                    shape = rowShape
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // When the payout is zero or negative, the row still takes its 24.p height and shows
            // only its empty background and border.
            if (dropPayout > 0.0) {

                val richText = buildAnnotatedString {

                    // The result is the localized label, a space, and then the highlighted amount.
                    val payoutText = localizedString(AppString.lucky_ball_payout)

                        append(payoutText)
                    append(" ")

                    withStyle(
                        style = SpanStyle(color = Color(0xFFFFFF08))
                    ) {
                        // In this template the first dollar sign is literal and the second starts
                        // the expression, so the amount always has a leading "$" before the
                        // formatter's output.
                        append("$${NumberFormatter.toCurrency(dropPayout)}")
                    }
                }

                // Step-based autosizing starts at 12.sp and shrinks in 1.sp steps, down to 1.sp,
                // until the text fits the row width.
                BasicText(
                    text = richText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.p),
                    style = TextStyle(
                        color = AppTheme.colors.text,
                        fontSize = 12.sp,
                        fontFamily = FontFamilies.light(),
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    ),
                    autoSize = TextAutoSize.StepBased(
                        minFontSize = 1.sp,
                        stepSize = 1.sp,
                        maxFontSize = 12.sp
                    )
                )
            }

        }


    }
}
