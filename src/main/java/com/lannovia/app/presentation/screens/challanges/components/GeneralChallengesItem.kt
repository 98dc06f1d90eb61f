/*
 * Draws one card in a challenges list, with a title and level, a description that can hold inline
 * icons, a reward column and a progress bar laid over the bottom. GeneralChallengesItem builds the
 * card and passes the description to buildTextWithIcons. That function returns an AnnotatedString
 * and an inline-content map keyed by the same ids, and the two must reach Text together. For daily
 * offers, the card also stacks the DailyOffer badge, which either counts down to item.endTime once
 * a second or shows a localized label, plus an "AD" tag while locked. A tap anywhere on the card
 * goes to onClick, and only the take button calls onTake.
 */
package com.lannovia.app.presentation.screens.challanges.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.ic_challenges_attack
import battle.shared.generated.resources.ic_challenges_explore
import battle.shared.generated.resources.ic_general_challenges_go
import battle.shared.generated.resources.ic_general_challenges_lock
import battle.shared.generated.resources.ic_timer_countdown
import battle.shared.generated.resources.img_challenges_done

import com.lannovia.app.core.logger.AppLogger
import com.lannovia.app.domain.model.challenges.GeneralChallengeItem
import com.lannovia.app.presentation.localization.stringResource
import com.lannovia.app.presentation.theme.FontFamilies
import com.lannovia.app.presentation.utils.noRippleClicked

import kotlinx.coroutines.delay

import org.jetbrains.compose.resources.painterResource

import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp
import ua.wc.utils.Date
import ua.wc.utils.DateFormatter
import ua.wc.utils.NumberFormatter
import ua.wc.utils.now

import logging.debug

/**
 * Badge for a daily offer: a live countdown once the item is unlocked, otherwise the localized
 * daily-offer label. It has no alignment of its own, so it takes the default top-start spot in the
 * caller's Box.
 */
@Composable
fun DailyOffer(
    item: GeneralChallengeItem
) {
    // The state and the effect live inside the unlocked branch, so toggling isUnlocked drops or
    // recreates them. A new endTime also resets the value and restarts the loop.
    val text = if (item.isUnlocked) {
        // The division by 1000 below treats this difference as milliseconds left until the offer
        // ends.
        var remainingTime by remember(item.endTime) { mutableStateOf(item.endTime - Date.now()) }

        LaunchedEffect(item.endTime) { //todo DailyOffer do refresh progrsess
            // Recomputes from the clock each second instead of subtracting 1000, so any delay
            // drift never builds up. For example, 2,500 ms left gives 2,500, then about 1,500,
            // then about 500, then about -500, after which the loop exits and the value is clamped
            // to 0. The effect is cancelled when the badge leaves composition.
            while (remainingTime > 0) {
                remainingTime = item.endTime - Date.now()
                delay(1000L)
            }
            remainingTime = 0
        }
        // Integer division drops the leftover milliseconds: 3,599,999 ms becomes 3,599 seconds
        // before formatting.
        val time = DateFormatter.formatDuration(remainingTime / 1000, DateFormatter.DurationFormat.Hours)
        time
    } else stringResource(AppString.challenges_daily_offer)
    // The start padding insets the badge from the card edge. The negative offset lifts it 8.sdp
    // into the caller's 10.sdp top padding, so it overlaps the card's upper border.
    Row(
        modifier = Modifier
            .padding(start = 20.sdp)
            .offset(y = -(8.sdp))
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        Color(0xFF55A542),
                        Color(0xFF203F19)
                    )
                ), shape = RoundedCornerShape(10.sdp)
            )
            .padding(horizontal = 6.sdp, vertical = 3.sdp)
    ) {
        // The timer glyph and its 2.sdp gap appear only in countdown mode.
        if (item.isUnlocked) {
            Icon(
                painter = painterResource(Res.drawable.ic_timer_countdown),
                contentDescription = null,
                modifier = Modifier
                    .size(9.sdp)
                    .align(Alignment.CenterVertically),
                tint = Color.White
            )
            Spacer(modifier = Modifier.width(2.sdp))
        }

        // The countdown uses a smaller, semi-bold style. The locked label uses 10.ssp at normal
        // weight.
        Text(
            text = text,
            modifier = Modifier,
            style = TextStyle(
                color = Color.White,
                fontSize = if (item.isUnlocked) {
                    8.ssp
                } else {
                    10.ssp
                },
                fontWeight = if (item.isUnlocked) {
                    FontWeight.SemiBold
                } else {
                    FontWeight.Normal
                },
                fontFamily = FontFamilies.getSourceSEG()
            )
        )
    }
}

/**
 * Card for one challenge. onClick fires for taps on the card body, and onTake fires only from the
 * take button shown in the claimable state.
 */
@Composable
fun GeneralChallengesItem(
    item: GeneralChallengeItem,
    onClick: () -> Unit,
    onTake: () -> Unit
) {
    // Both variants share the 10.sdp outer margin and the background, so the cards line up. A
    // daily offer adds the gold border and 6.sdp of inner top space, which sits below the badge
    // that DailyOffer lays over that edge.
    val itemModifier = if (item.isDailyOffer) {
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.sdp)
            .background(
                color = Color(0xFF293045),
                shape = RoundedCornerShape(10.sdp)
            )
            .border(
                width = 1.dp,
                color = Color(0xFFFBC64E),
                shape = RoundedCornerShape(10.sdp)
            )
            .padding(top = 6.sdp)
    } else {
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.sdp)
            .background(
                color = Color(0xFF293045),
                shape = RoundedCornerShape(10.sdp)
            )
    }
    // The top padding leaves room for the raised badge. The Box stacks three layers in order: the
    // content row, the progress row pinned to the bottom, and the daily-offer badges drawn last so
    // they sit on top.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.sdp)
    ) {
        // The click handler comes before the inner padding, so that padding is part of the
        // tappable area.
        Row(
            modifier = itemModifier
                .noRippleClicked(onClick = onClick)
                .padding(vertical = 2.sdp)
                .padding(start = 15.sdp, end = 10.sdp)
        ) {

            // Weights of 1 and 0.46 give this text column about 68% of the row width, and the
            // reward column gets the rest.
            Column(
                modifier = Modifier.weight(1f)
                    .padding(top = 6.sdp, bottom = 4.sdp),
                verticalArrangement = Arrangement.Center
            ) {
                // Joins the title, the localized level label and the level number with single
                // spaces.
                Text(
                    text = item.title +
                            " " + stringResource(AppString.challenges_item_lvl) +
                            " ${item.level}",
                    style = TextStyle(
                        color = Color(0xFFB7B9BF),
                        fontSize = 10.ssp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamilies.getSourceSEG()
                    )
                )
                Spacer(modifier = Modifier.height(5.sdp))
                // {{amount}} uses the same brace syntax as icon tokens. It must be replaced first,
                // or buildTextWithIcons would treat "amount" as an unknown icon key and leave an
                // empty 20sp gap. For example, "Win {{amount}} fights {{atack_icon}}" with amount
                // 5 leaves only the icon token.
                val desc = item.description
                val textWithIcons = buildTextWithIcons(
                    if (desc.contains("{{amount}}")) {
                        desc.replace("{{amount}}", item.amount.toString())
                    } else {
                        desc
                    }
                )
                // The ids appended into the annotated string match the map keys, so these two must
                // come from the same buildTextWithIcons call.
                Text(
                    text = textWithIcons.first,
                    inlineContent = textWithIcons.second,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 12.ssp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamilies.getSourceSEG()
                    )
                )

                // This spacer reserves vertical room for the progress row drawn at the Box bottom,
                // which is 14.sdp tall with 6.sdp of bottom padding. Without it, the bar would
                // overlap the description.
                Spacer(modifier = Modifier.height(22.sdp))
            }

            Column(
                modifier = Modifier.weight(0.46f)
                    .align(Alignment.CenterVertically),
                horizontalAlignment = Alignment.End
            ) {
                // Money rewards are shown as a whole number, since toLong drops any fraction.
                // Crypto rewards go through formatDecimal with an argument of 3.
                val rewardValue = if (item.rewardType == GeneralChallengeItem.RewardType.Money) {
                    NumberFormatter.formatNumber(item.reward.toLong())
                } else {
                    NumberFormatter.formatDecimal(item.reward, 3)
                }
                when {
                    item.status == GeneralChallengeItem.Status.REWARD &&
                            item.isUnlocked -> {
                        val rewardText = when (item.rewardType) {
                            // The first $ is a literal dollar sign, and ${rewardValue} is the
                            // template, so the result reads like "+$1,000".
                            GeneralChallengeItem.RewardType.Money -> "+$${rewardValue}"
                            GeneralChallengeItem.RewardType.BTC -> "+ BTC ${rewardValue}"
                            GeneralChallengeItem.RewardType.ETH -> "+ ETH ${rewardValue}"
                        }
                        // Green marks money rewards and yellow marks crypto. The same rule repeats
                        // in the two branches below.
                        val currentList = if (item.rewardType == GeneralChallengeItem.RewardType.Money) {
                            Color(0xFF25AF55)
                        } else {
                            Color(0xFFC9B500)
                        }
                        Text(
                            text = rewardText,
                            style = TextStyle(
                                color = currentList,
                                fontSize = 14.ssp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = FontFamilies.getSourceSEG()
                            )
                        )
                        Spacer(modifier = Modifier.height(6.sdp))
                        // This is the only place onTake is wired. It sits inside the card's own
                        // click target.
                        Box(
                            modifier = Modifier
                                .background(
                                    color = Color(0xFF3FA698),
                                    shape = RoundedCornerShape(6.sdp)
                                )
                                .height(26.sdp)
                                .noRippleClicked(onClick = onTake)
                                .padding(horizontal = 10.sdp)
                        ) {
                            Text(
                                modifier = Modifier.align(Alignment.Center),
                                text = stringResource(AppString.challenges_item_take),
                                style = TextStyle(
                                    color = Color.White,
                                    fontSize = 10.ssp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = FontFamilies.getSourceSEG()
                                )
                            )
                        }
                    }

                    // A completed challenge replaces the reward text with the done image, whatever
                    // its unlock state.
                    item.status == GeneralChallengeItem.Status.COMPLETED -> {
                        Image(
                            modifier = Modifier
                                .size(50.sdp)
                                .align(Alignment.End),
                            painter = painterResource(Res.drawable.img_challenges_done),
                            contentDescription = ""
                        )
                    }

                    // A daily offer shows the go icon once unlocked and the lock icon before that.
                    item.isDailyOffer -> {
                        val textCoin = when (item.rewardType) {
                            GeneralChallengeItem.RewardType.Money -> "+$${rewardValue}"
                            GeneralChallengeItem.RewardType.BTC -> "+ BTC ${rewardValue}"
                            GeneralChallengeItem.RewardType.ETH -> "+ ETH ${rewardValue}"
                        }
                        val currentList = if (item.rewardType == GeneralChallengeItem.RewardType.Money) {
                            Color(0xFF25AF55)
                        } else {
                            Color(0xFFC9B500)
                        }
                        val iconRerward = if (item.isUnlocked) Res.drawable.ic_general_challenges_go
                        else Res.drawable.ic_general_challenges_lock
                        Text(
                            text = textCoin,
                            style = TextStyle(
                                color = currentList,
                                fontSize = 14.ssp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = FontFamilies.getSourceSEG()
                            )
                        )
                        Spacer(modifier = Modifier.height(8.sdp))
                        Image(
                            modifier = Modifier
                                .size(24.sdp),
                            painter = painterResource(iconRerward),
                            contentDescription = null
                        )
                    }

                    else -> {
                        // Default for active challenges: the go icon is tinted the same dark
                        // grey-blue as the surrounding UI, unlike the untinted image in the
                        // daily-offer branch.
                        val textCoin = when (item.rewardType) {
                            GeneralChallengeItem.RewardType.Money -> "+$${rewardValue}"
                            GeneralChallengeItem.RewardType.BTC -> "+ BTC ${rewardValue}"
                            GeneralChallengeItem.RewardType.ETH -> "+ ETH ${rewardValue}"
                        }
                        Text(
                            text = textCoin,
                            style = TextStyle(
                                color = if (item.rewardType == GeneralChallengeItem.RewardType.Money) Color(0xFF25AF55) else Color(0xFFC9B500),
                                fontSize = 14.ssp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = FontFamilies.getSourceSEG()
                            )
                        )
                        Spacer(modifier = Modifier.height(8.sdp))
                        Icon(
                            painter = painterResource(Res.drawable.ic_general_challenges_go),
                            contentDescription = null,
                            modifier = Modifier.size(24.sdp),
                            tint = Color(0xFF3A4053)
                        )
                    }
                }
            }
            // Keeps the reward column 4.sdp clear of the card's end padding.
            Spacer(
                modifier = Modifier
                    .width(4.sdp)
            )
        }
        // Laid over the card's bottom-left in the Box, outside the Row's layout. This is why the
        // text column reserves space for it with a spacer.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .padding(start = 24.sdp, bottom = 6.sdp)
                .height(14.sdp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            when {

                // Progress shows only for unlocked items that are not completed, so claimable
                // REWARD items still display their full bar. Locked items show nothing here.
                item.isUnlocked && item.status != GeneralChallengeItem.Status.COMPLETED -> {
                    // Float division gives the bar fraction: a progress of 3 against a target of
                    // 10 gives 0.3.
                    val progressValue = item.progress.toFloat() / item.target
                    LinearProgressIndicator(
                        progress = progressValue,
                        modifier = Modifier
                            .width(100.sdp),
                        color = Color(0xFF25AF55),
                        backgroundColor = Color(0xFF4C5265),
                        strokeCap = StrokeCap.Round,
                    )
                    Spacer(modifier = Modifier.width(8.sdp))
                    // Prints the raw counts, such as "3/10", next to the bar on a single line.
                    Text(
                        text = "${NumberFormatter.formatNumber(item.progress.toLong())}/${NumberFormatter.formatNumber(item.target.toLong())}",
                        maxLines = 1,
                        style = TextStyle(
                            color = Color(0xFF25AF55),
                            fontSize = 11.ssp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamilies.getSourceSEG()
                        )
                    )
                }
            }
        }


        // Badges are drawn last in the Box so they render above the card.
        if (item.isDailyOffer) {
            DailyOffer(item = item)
            // The "AD" tag sits at the top-end corner, only while the offer is still locked.
            if (!item.isUnlocked) {
                Text(
                    text = "AD",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(
                            top = 1.dp,
                            end = 20.sdp
                        )
                        .background(Color(0xFFE6454A))
                        .padding(horizontal = 2.sdp),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 9.ssp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamilies.getSourceSEG()
                    )
                )
            }
        }
    }
}

/**
 * Turns text containing {{key}} tokens into an AnnotatedString and a map of InlineTextContent.
 * Each token becomes an inline placeholder, and all other text is copied unchanged. Text with no
 * tokens comes back whole with an empty map.
 */
fun buildTextWithIcons(text: String): Pair<AnnotatedString, Map<String, InlineTextContent>> {
    // The lazy .*? keeps "{{a}} x {{b}}" as two matches instead of one match spanning both. Group
    // 1 captures the key between the braces.
    val pattern = Regex("\\{\\{(.*?)\\}\\}")
    val inlineContentMap = mutableMapOf<String, InlineTextContent>()

    // lastIndex marks the end of the previous token, so each loop step copies only the plain text
    // between tokens.
    var lastIndex = 0
    val annotatedString = buildAnnotatedString {
        pattern.findAll(text).forEach { matchResult ->
            // Додаємо текст до найменування
            append(text.substring(lastIndex, matchResult.range.first))

            // Додаємо іконку
            val key = matchResult.groupValues[1]
            // The id links the placeholder in the string to its map entry. A repeated key reuses
            // the same id and overwrites the entry with equivalent content. "[$key]" is the
            // alternate text stored for the placeholder.
            val iconId = "inline_$key"
            appendInlineContent(iconId, "[$key]")

            // Створюємо Image з ресурсу
            inlineContentMap[iconId] = InlineTextContent(
                Placeholder(
                    width = 20.sp,
                    height = 20.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                )
            ) {
                // Runs whenever an inline placeholder is composed, logging the key it renders.
                val logger = AppLogger.withTag("GeneralChallangesItem")
                logger.debug("key $key")
                // Only these two keys have drawables. Any other key gives null, so its 20sp
                // placeholder still takes space but stays blank.
                val icon = when (key) {
                    "explore_icon" -> Res.drawable.ic_challenges_explore
                    "atack_icon" -> Res.drawable.ic_challenges_attack
                    else -> null
                }
                // The icon is scaled with Fit into a 20.sdp box inside the placeholder.
                icon?.let { resource ->
                    Image(
                        modifier = Modifier
                            .size(20.sdp),
                        painter = painterResource(resource),
                        contentDescription = key,
                        contentScale = ContentScale.Fit
                    )
                }
            }

            // range.last is inclusive, so the next plain-text run starts one past the closing
            // braces.
            lastIndex = matchResult.range.last + 1
        }
        // Appends whatever follows the last token. With no matches, lastIndex is still 0 and the
        // whole input is appended.
        append(text.substring(lastIndex))
    }

    // Returns the annotated text and its inline-content map as a pair, to be passed to Text
    // together.
    return annotatedString to inlineContentMap
}
