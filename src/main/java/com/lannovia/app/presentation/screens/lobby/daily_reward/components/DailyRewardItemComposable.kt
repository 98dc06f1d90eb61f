/*
 * Draws one daily reward row: a panel with the day label and the amount, then a pickup button that
 * calls onTake when tapped. Colors depend on item.taken: grey for taken or unknown, themed text
 * and a green button otherwise. The row sits in a Box so a thin white line can be drawn across it
 * afterwards for rewards known to be taken.
 */
package com.lannovia.app.presentation.screens.lobby.daily_reward.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.ic_circle_money

import com.lannovia.app.domain.model.daily_reward.DailyReward
import com.lannovia.app.presentation.localization.localizedString
import com.lannovia.app.presentation.theme.AppTheme
import com.lannovia.app.presentation.theme.FontFamilies

import org.jetbrains.compose.resources.painterResource

import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

@Composable
fun DailyRewardItemComposable(item: DailyReward, onTake: () -> Unit) {
    // taken is tested with != false, so both true and null pick the grey palette; a null row is
    // greyed, yet the strike-through below needs true, so it gets no line.
    val contentColor = if (item.taken != false) Color(0xFF999999) else AppTheme.colors.textSecondary
    val contentColor2 = if (item.taken != false) Color(0xFF999999) else AppTheme.colors.textPrimary
    // Panel and button share the same dark grey when taken, so the green button shows only when
    // taken is exactly false.
    val backColor = if (item.taken != false) Color(0xFF444444) else Color.Companion.Black
    val buttonColor = if (item.taken != false) Color(0xFF444444) else Color(0xFF2FA744)
    // TopStart only places the row; the strike-through sets its own align(Center) so it crosses
    // the row's vertical middle.
    Box(contentAlignment = Alignment.Companion.TopStart) {
            Row(
                modifier = Modifier.fillMaxWidth().height(28.sdp()).padding(horizontal = 10.sdp()),
                verticalAlignment = Alignment.Companion.CenterVertically
            ) {
                // weight(1f) gives the label panel all width left after the button and the 4.sdp
                // spacer, so the button keeps its natural width.
                Row(
                    modifier = Modifier.weight(weight = 1f).fillMaxHeight().background(
                        color = backColor,
                        shape = RoundedCornerShape(4.sdp())
                    ).padding(start = 10.sdp()),
                    verticalAlignment = Alignment.Companion.CenterVertically
                ) {
                    // The day number is passed as a format argument to the localized template.
                    Text(
                        text = localizedString(AppString.daily_number_day, item.day),
                        style = TextStyle(
                            color = contentColor,
                            fontSize = 10.ssp()
                        )
                    )
                    Spacer(modifier = Modifier.width(8.sdp()))
                    // In "$${...}" the first $ is a literal, so an amount of 500 renders as "+
                    // $500". Long amounts stay on one line.
                    Text(
                        text = "+ $${item.type.amount}",
                        maxLines = 1,
                        overflow = TextOverflow.Companion.Visible,
                        style = TextStyle(
                            color = contentColor2,
                            fontSize = 13.ssp(),
                            fontWeight = FontWeight.Companion.Bold,
                            fontFamily = FontFamilies.main,
                            textDirection = TextDirection.Companion.Ltr
                        )
                    )
                }
                Spacer(modifier = Modifier.width(4.sdp()))
                // clickable comes before background and padding, so the whole colored area,
                // padding included, reacts to taps; taken is not checked here, so taps on taken
                // rows also reach onTake.
                Row(
                    verticalAlignment = Alignment.Companion.CenterVertically,
                    modifier = Modifier.fillMaxHeight().clickable(onClick = onTake).background(
                        color = buttonColor,
                        shape = RoundedCornerShape(4.sdp())
                    ).padding(horizontal = 10.sdp())
                ) {
                    // The coin is tinted with the label color so it greys out with it; a null
                    // contentDescription keeps it out of accessibility reading.
                    Image(
                        painter = painterResource(Res.drawable.ic_circle_money),
                        contentDescription = null,
                        modifier = Modifier.size(21.sdp()),
                        colorFilter = ColorFilter.tint(contentColor)
                    )
                    Spacer(modifier = Modifier.width(8.sdp()))
                    Text(
                        text = localizedString(AppString.reward_pickup).uppercase(),
                        style = TextStyle(
                            color = contentColor,
                            fontSize = 10.ssp(),
                            fontWeight = FontWeight.Companion.Medium
                        )
                    )
                }
            }
        // Strike-through line over an already taken reward
        if (item.taken == true) {
            // Drawn after the row inside the Box, so it paints on top; fillMaxWidth spans the
            // whole Box, across the outer horizontal padding too.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.sdp())
                    .background(color = Color.Companion.White)
                    .align(Alignment.Companion.Center)
            )
        }
    }
}
