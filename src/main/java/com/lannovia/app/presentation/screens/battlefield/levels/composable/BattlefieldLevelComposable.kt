/*
 * Renders one battlefield level as a fixed-height card, built only from the BattlefieldLevel and
 * onSelect passed in. An open level gets two columns: a wider one with the title, the reward
 * amounts, a hex-and-bar progress track and the threshold labels, and a narrower one with a
 * star-based message, three stars and a go button that calls onSelect. A locked level shows only a
 * centered lock image. HexComposable and ProgressComposable draw the track: each hex shows whether
 * progress has reached one reward's percent, and each bar fills in proportion to progress between
 * two neighboring percents. Nothing is remembered between recompositions, so the card redraws from
 * the level each time.
 */
package com.lannovia.app.presentation.screens.battlefield.levels.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.ic_check
import battle.shared.generated.resources.ic_currency_btc
import battle.shared.generated.resources.ic_currency_eth
import battle.shared.generated.resources.ic_lock
import battle.shared.generated.resources.ic_money_two
import battle.shared.generated.resources.ic_star_empty
import battle.shared.generated.resources.ic_star_fill

import com.lannovia.app.domain.model.Balance
import com.lannovia.app.domain.model.battlefield.levels.BattlefieldLevel
import com.lannovia.app.presentation.localization.t
import com.lannovia.app.presentation.theme.AppTheme
import com.lannovia.app.presentation.theme.FontFamilies
import com.lannovia.app.presentation.utils.appClickable

import org.jetbrains.compose.resources.painterResource

import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp
import ua.wc.utils.NumberFormatter

/**
 * Stateless card for one level, whose only interaction is the go button on an open level; a locked
 * card has no click handler at all.
 */
@Composable
fun BattlefieldLevelComposable(
    level: BattlefieldLevel,
    onSelect: () -> Unit,
    ) {

    // The first padding comes before background and border, so the 4.sdp vertical gap between
    // cards stays outside the colored area; the padding after the border insets the content. The
    // fixed 92.sdp height means every child below must fit within it.
    Box(
        modifier =
            Modifier
                .padding(
                    vertical = 4.sdp
                )
                .fillMaxWidth()
                .height(92.sdp)
                .background(
                    Color(0xFF17233A)
                )
                .border(
                    1.sdp,
                    Color(0xFF2C3E5B)
                )
                .padding(
                    horizontal = 4.sdp,
                    vertical = 2.sdp
                )
    ) {

        // isOpen decides the whole body: title, rewards, progress and stars are all hidden for a
        // locked level.
        if (level.isOpen) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {

                // With weights 1.8 and 1, this column takes 1.8/2.8 of the row (about 64%), and
                // the button column takes the rest (about 36%).
                Column(
                    modifier = Modifier
                        .weight(1.8f)
                ) {

                    // The black-to-card-color gradient makes the title bar fade into the card
                    // background. Its 24.sdp height matches the message box in the right column,
                    // so the star row starts below both headers at the same level.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(24.sdp)
                            .background(
                                brush =
                                    Brush.linearGradient(
                                        colors =
                                            listOf(
                                                Color.Black,
                                                Color(0xFF17233A)
                                            ),
                                    )
                            )
                            .padding(
                                horizontal = 12.sdp
                            ),
                        contentAlignment = Alignment.CenterStart
                    ) {

                        Text(
                            level.title,
                            style =
                                TextStyle(
                                    color = Color(0xFFF9A825),
                                    fontSize = 10.ssp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamilies.main()
                                ),
                        )
                    }

                    Spacer(modifier = Modifier.height(8.sdp))

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {

                        // Rewards are stacked in a Box and placed by alignment, not laid out in a
                        // Row: index 0 goes to the start, 1 to the center, and every index from 2
                        // upward to the end position.
                        level.rewards.forEachIndexed { index, item ->

                            val alignment =
                                when (index) {
                                    0 -> Alignment.CenterStart
                                    1 -> Alignment.Center
                                    else -> Alignment.CenterEnd
                                }

                            // The check is inclusive: with progress 50, a reward at percent 50
                            // turns green, while one at 51 keeps the theme text color. The hex
                            // markers below use the same test.
                            val percentColor: Color =
                                if (level.progress >= item.percent) {
                                    Color(0xFF74CC5E)
                                } else {
                                    AppTheme.colors().text
                                }

                            // USD shows a "$" prefix and no icon; BTC and ETH show an icon
                            // followed by the amount and the currency code.
                            when (item.currency) {
                                Balance.Currency.USD -> {
                                    // The 44.sdp minimum width with centered text keeps short
                                    // amounts centered in a slot of at least that size, which
                                    // roughly matches the 42.sdp threshold labels at the same
                                    // start, center and end positions below.
                                    Text(
                                        text = "$" + NumberFormatter.format(item.amount),
                                        modifier =
                                            Modifier
                                                .align(alignment)
                                                .widthIn(min = 44.sdp),
                                        style =
                                            TextStyle(
                                                color = percentColor,
                                                fontSize = 8.ssp,
                                                fontWeight = FontWeight.Bold,
                                                fontFamily = FontFamilies.main()
                                            ),
                                        textAlign = TextAlign.Center
                                    )
                                }

                                Balance.Currency.BTC -> {

                                    // The Row centers the icon and text together as one unit
                                    // inside the minimum width, so the pair lines up like a plain
                                    // USD label.
                                    Row(
                                        modifier =
                                            Modifier
                                                .align(alignment)
                                                .widthIn(min = 44.sdp),
                                        horizontalArrangement = Arrangement.Center,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {

                                        Image(
                                            painterResource(Res.drawable.ic_currency_btc),
                                            contentDescription = null,
                                            modifier = Modifier.size(10.sdp)
                                        )

                                        Spacer(modifier = Modifier.width(2.sdp))

                                        Text(
                                            text = NumberFormatter.format(item.amount) + " BTC",
                                            modifier = Modifier,
                                            style =
                                                TextStyle(
                                                    color = percentColor,
                                                    fontSize = 8.ssp,
                                                    fontWeight = FontWeight.Bold,
                                                    fontFamily = FontFamilies.main()
                                                ),
                                            textAlign = TextAlign.Center
                                        )
                                    }
                                }

                                Balance.Currency.ETH -> {

                                    Row(
                                        modifier =
                                            Modifier
                                                .align(alignment)
                                                .widthIn(min = 44.sdp),
                                        horizontalArrangement = Arrangement.Center,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {

                                        Image(
                                            painterResource(Res.drawable.ic_currency_eth),
                                            contentDescription = null,
                                            modifier = Modifier.size(10.sdp)
                                        )

                                        Spacer(modifier = Modifier.width(2.sdp))

                                        Text(
                                            text = NumberFormatter.format(item.amount) + " ETH",
                                            modifier = Modifier,
                                            style =
                                                TextStyle(
                                                    color = percentColor,
                                                    fontSize = 8.ssp,
                                                    fontWeight = FontWeight.Bold,
                                                    fontFamily = FontFamilies.main()
                                                ),
                                            textAlign = TextAlign.Center
                                        )
                                    }
                                }

                            }
                        }
                    }

                    // The track reads rewards[0], rewards[1] and rewards[2] directly, so it is
                    // drawn only when there are exactly three rewards; any other count leaves the
                    // track out rather than indexing past the list.
                    if (level.rewards.size == 3) {
                        Row(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 8.sdp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // The track runs hex, bar, hex, bar, hex. The two weighted bars split
                            // the width left over after the fixed-width hexes equally.
                            HexComposable(level.rewards[0].percent <= level.progress)
                            // Each bar covers the span between two neighboring thresholds. For
                            // example, percents 20 and 50 with progress 35 fill it to
                            // (35-20)/(50-20) = 0.5.
                            ProgressComposable(level.progress, level.rewards[0].percent, level.rewards[1].percent, Modifier.weight(1f))

                            HexComposable(level.rewards[1].percent <= level.progress)
                            ProgressComposable(level.progress, level.rewards[1].percent, level.rewards[2].percent, Modifier.weight(1f))

                            HexComposable(level.rewards[2].percent <= level.progress)
                        }
                    }

                    // A small gap separates the track from the threshold labels.
                    Spacer(modifier = Modifier.height(2.sdp))

                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {

                        // SpaceBetween with fixed 42.sdp labels puts three labels at the start,
                        // center and end, lining them up under the reward amounts placed by the
                        // same positions above.
                        level.rewards.forEach { item ->
                            Text(
                                text = ">${item.percent}%",
                                modifier = Modifier.width(42.sdp),
                                style =
                                    TextStyle(
                                        color = Color(0xFFDBC4C4),
                                        fontSize = 8.ssp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontFamilies.main()
                                    ),
                                textAlign = TextAlign.Center
                            )
                        }

                    }
                }

                Column(
                    modifier =
                        Modifier
                            .weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Box(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .height(24.sdp)
                    ) {

                        // Stars from 1 to 3 pick a message. Any other value gives null, which
                        // leaves the 24.sdp box empty but still holding its height.
                        val resMessageId =
                            when (level.stars) {
                                1 -> AppString.bf_progress_good
                                2 -> AppString.bf_progress_nice
                                3 -> AppString.bf_progress_perfect
                                else -> null
                            }

                        // t resolves the AppString key to display text.
                        if (resMessageId != null) {

                            Text(
                                t(resMessageId),
                                modifier =
                                    Modifier
                                        .align(Alignment.Center),
                                style =
                                    TextStyle(
                                        color = Color(0xFFFFB920),
                                        fontSize = 10.ssp,
                                        fontFamily = FontFamilies.main()
                                    ),
                            )
                        }
                    }

                    Row(
                        modifier =
                            Modifier
                                .padding(vertical = 6.sdp),
                        horizontalArrangement =
                            Arrangement.spacedBy(6.sdp)
                    ) {

                        (0 until 3).forEach {

                            // Star `it` is filled when its index is below level.stars. For stars =
                            // 2, indices 0 and 1 are filled and 2 is empty; zero or negative
                            // leaves all three empty, and values above 3 fill all three.
                            val icon =
                                if (it < (level.stars)) {
                                    Res.drawable.ic_star_fill
                                } else {
                                    Res.drawable.ic_star_empty
                                }

                            Image(
                                painterResource(icon),
                                null,
                                modifier =
                                    Modifier
                                        .size(18.sdp)
                            )
                        }
                    }

                    // This button is the only place onSelect is wired. The horizontal padding is
                    // applied before the click modifier and the background, so both the clickable
                    // area and the teal fill sit inside the 8.sdp side insets.
                    Box(
                        modifier =
                            Modifier
                                .padding(
                                    horizontal = 8.sdp
                                )
                                .fillMaxWidth()
                                .height(25.sdp)
                                .appClickable(onClick = onSelect)
                                .background(
                                    Color(0xFF3FA698),
                                    RoundedCornerShape(4.sdp)
                                ),
                        contentAlignment = Alignment.Center
                    ) {

                        Text(
                            t(AppString.bf_level_go),
                            style =
                                TextStyle(
                                    color = AppTheme.colors().text,
                                    fontSize = 12.ssp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamilies.main()
                                ),
                        )
                    }
                }
            }
        } else {
            // A locked level shows only the lock, centered in the outer card Box.
            Image(
                painterResource(Res.drawable.ic_lock),
                null,
                modifier =
                    Modifier
                        .size(50.sdp)
                        .align(Alignment.Center)
            )
        }
    }
}

/**
 * Marker for one reward threshold: filled green with a check once it is reached, and transparent
 * with a money icon before that.
 */
@Composable
fun HexComposable(
    isDone: Boolean,
) {

    // Pointy-top hexagon filling the given size
    val shape =
        GenericShape { size, _ ->
            val w = size.width
            // The path points are, in order: top middle, right edge at a quarter of the height,
            // right edge at three quarters, bottom middle, left edge at three quarters, and left
            // edge at a quarter.
            val h = size.height
            // A quarter of the height is half a side of a regular pointy-top hexagon (height 2s,
            // side points at s/2 from the top and bottom).
            val offset = 0.25f * h
            val halfWidth = 0.5f * w

            moveTo(halfWidth, 0f)
            lineTo(w, offset)
            lineTo(w, h - offset)
            lineTo(halfWidth, h)
            lineTo(0f, h - offset)
            lineTo(0f, offset)
            close()
        }

    val colorBg =
        if (isDone) {
            Color(0xFF74CC5E)
        } else {
            Color.Transparent
        }

    // Width 26.sdp with aspect ratio 0.866 gives a height of about 30.02.sdp; width/height ≈ √3/2
    // is a regular pointy-top hexagon's ratio, so the quarter-height corners form equal sides. The
    // border is drawn first at full size in the card color; the 1.sdp padding then shrinks the
    // area, so the fill shape is rebuilt for the smaller size and sits inside the border.
    Box(
        modifier =
            Modifier
                .width(26.sdp)
                .aspectRatio(0.866f)
                .border(
                    width = 2.sdp,
                    color = Color(0xFF17233A),
                    shape = shape
                )
                .padding(1.sdp)
                .background(
                    colorBg,
                    shape = shape
                ),
        contentAlignment = Alignment.Center
    ) {

        // The check is drawn smaller (11.sdp) than the money icon (14.sdp) inside the same
        // hexagon.
        if (isDone) {
            Image(
                painterResource(Res.drawable.ic_check),
                null,
                modifier =
                    Modifier
                        .size(11.sdp)
            )
        } else {
            Image(
                painterResource(Res.drawable.ic_money_two),
                null,
                modifier = Modifier.size(14.sdp)
            )
        }
    }
}

/**
 * Draws how far progress has moved from percent toward nextPercent. The caller's modifier carries
 * the row weight, so the bar width comes from the caller.
 */
@Composable
fun ProgressComposable(
    progress: Int,
    percent: Int,
    nextPercent: Int,
    modifier: Modifier
    ) {

    // The branches are tested in order and clamp the fill to 0..1. When percent equals
    // nextPercent, progress is either at most percent (0) or at least nextPercent (1), so the
    // division branch never divides by zero. The Int difference is turned into a Float before
    // dividing, so 15 over 30 gives 0.5 instead of 0.
    val p =
        when {
            progress <= percent ->
                0f
            progress >= nextPercent ->
                1f
            else ->
                (progress.minus(percent)).toFloat().div((nextPercent.minus(percent)))
        }

    // The transparent track lets the card background show through the unfilled part. Gap size 0
    // and an empty stop indicator leave a plain flat segment, with square ends, between the hexes.
    LinearProgressIndicator(
        progress = { p },
        modifier =
            modifier
                .height(4.sdp),
        color = Color(0xFF3FA698),
        trackColor = Color.Transparent,
        strokeCap = StrokeCap.Square,
        gapSize = 0.dp,
        drawStopIndicator = {}

    )
}
