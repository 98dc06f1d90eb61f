/*
 * Renders one leaderboard row with an avatar, a display name, an animated dollar balance and a
 * rank cell. The participant's rank and current-user flag drive the styling: ranks 1 to 3 get a
 * darker background, a gold name and medal icons, and the current user gets an amber border and
 * outline-coloured rank number. AnimatedBalanceText counts from the value last shown toward each
 * new balance. The rank cell animates the integer rank, so badges and numbers change step by step.
 */
package com.lannovia.app.presentation.screens.rating.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.zIndex

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.ic_rank_default
import battle.shared.generated.resources.ic_rank_first
import battle.shared.generated.resources.ic_rank_second
import battle.shared.generated.resources.ic_rank_third

import com.lannovia.app.domain.model.rating.LeaderboardParticipant
import com.lannovia.app.presentation.localization.localized as getString
import com.lannovia.app.presentation.theme.AppTheme
import com.lannovia.app.presentation.theme.FontFamilies

import org.jetbrains.compose.resources.painterResource

import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp
import ua.wc.utils.NumberFormatter

@Composable
fun AnimatedBalanceText(balance: Long, durationMillis: Int = 1200) {
    // Start value of the current transition. It catches up to balance once an animation
    // finishes, or moves to the shown amount when a new balance interrupts a running one.
    var animatedBalance by remember { mutableLongStateOf(balance) }
    // The end value of the current transition. The amount on screen is animatedBalance plus the
    // gap to this value scaled by progress, which runs from 0 to 1.
    var targetBalance by remember { mutableLongStateOf(balance) }
    // Progress starts at 1, so the first composition shows the balance exactly, with no count-up.
    val animatableProgress = remember { Animatable(1f) }

    LaunchedEffect(balance) {
        // Folds the progress made so far into the start value before retargeting. For example, if
        // 100 to 200 is halfway, 150 is showing; a new balance of 300 makes 150 the start and 300
        // the target, so the count goes on without a jump.
        animatedBalance += ((targetBalance - animatedBalance) * animatableProgress.value).toLong()
        targetBalance = balance
        // Resets progress so the first frame after retargeting shows the start value that was just
        // frozen.
        animatableProgress.snapTo(0f)
        animatableProgress.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis)
        )
        // Reached only if animateTo completes. A new balance cancels this effect first, so the
        // next run's step above takes over instead.
        animatedBalance = balance
    }

    // Read on every frame as progress changes. toLong truncates toward zero, so 100 to 200 at
    // progress 0.333 shows 133.
    val currentBalance = animatedBalance + ((targetBalance - animatedBalance) * animatableProgress.value).toLong()
    val formattedBalance = "$" + NumberFormatter.format(currentBalance)

    Text(
        text = formattedBalance,
        style = TextStyle(
            color = Color(0XFF6BDE99),
            fontSize = 10.ssp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamilies.Archivo
        )
    )
}

@Composable
fun LeaderboardItemComposable(
    item: LeaderboardParticipant,
    modifier: Modifier
) {
    val rank = item.rank
    // A rank of zero or below, or above 3, is styled as an ordinary row.
    val isTopThree = rank in 1..3
    val rowBg = if (isTopThree) Color(0XFF131825) else Color(0XFF20283B)
    val borderColor = if (item.isCurrentUser) Color(0XFFF7B01A) else Color.Transparent

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .heightIn(min = 29.sdp)
            .background(rowBg, RoundedCornerShape(5.sdp))
            .border(1.sdp, borderColor, RoundedCornerShape(5.sdp))
            .padding(horizontal = 8.sdp)
            .clipToBounds()
            .zIndex(if (item.isCurrentUser) 1f else 0f)
    ) {
        // Animates between avatars whenever avatarUrl changes; an unchanged URL leaves the frame
        // as it is.
        AnimatedContent(
            targetState = item.avatarUrl
        ) { rawUrl ->
            AvatarWithFrame(
                imageUrl = rawUrl,
                modifier = Modifier.size(24.sdp),
                size = 24,
                frameSize = 28,
                applyFrameMargins = false,
            )
        }

        val nameTextColor = if (isTopThree) Color(0XFFF9A825) else AppTheme.colors.text

        Spacer(modifier = Modifier.width(4.sdp))
        
        // Empty or whitespace-only names fall back to the localized guest label.
        val finalName = item.name.let { 
            if (it.isBlank()) AppString.guest.getString() else it
        }
        
        AnimatedContent(
            targetState = finalName,
            modifier = Modifier.weight(1f)
        ) { targetName ->
            Text(
                text = targetName,
                style = TextStyle(
                    color = nameTextColor,
                    fontSize = 10.ssp,
                    fontFamily = FontFamilies.Archivo
                )
            )
        }   

        Spacer(modifier = Modifier.width(12.sdp))

        AnimatedBalanceText(balance = item.balance)

        Spacer(modifier = Modifier.width(12.sdp))
        
        // Rank Section
        Box(
            modifier = Modifier.width(24.sdp),
            contentAlignment = Alignment.Center
        ) {
            // Animated rank transition across positions
            val animatedRank by animateIntAsState(
                targetValue = item.rank,
                animationSpec = tween(durationMillis = 1000)
            )
            
            // Tests the animated value, not item.rank, so the cell switches between medal and
            // number partway through a rank change.
            if (animatedRank in 1..3) {
                Image(
                    painter = when (animatedRank) {
                        1 -> painterResource(Res.drawable.ic_rank_first)
                        2 -> painterResource(Res.drawable.ic_rank_second)
                        3 -> painterResource(Res.drawable.ic_rank_third)
                        else -> painterResource(Res.drawable.ic_rank_default)
                    },
                    contentDescription = null,
                    modifier = Modifier.size(20.sdp)
                )
            } else {
                Text(
                    text = animatedRank.toString(),
                    style = TextStyle(
                        color = if (item.isCurrentUser) Color(0XFFF7B01A) else Color(0XFF4C649C),
                        fontSize = 12.ssp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamilies.Archivo
                    )
                )
            }
        }
    }
}
