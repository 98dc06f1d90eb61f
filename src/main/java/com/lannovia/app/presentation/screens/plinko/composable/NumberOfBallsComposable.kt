/*
 * Renders a bordered panel with a localized title and a row of equal-width cells, one for each
 * BallsNumber option, so the user can pick how many balls to play. The caller owns the selection:
 * it passes the current choice and a callback, and tapping a cell only reports that option through
 * onSelect. The panel redraws when the caller changes selectedBallsNumber. The private cell
 * composable turns the selected flag into text, border, background and shadow styling, and
 * overlays a VIP icon on options marked isVip.
 */
package com.lannovia.app.presentation.screens.plinko.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.ic_vip

import com.lannovia.app.presentation.localization.localizedString
import com.lannovia.app.presentation.screens.plinko.models.BallsNumber
import com.lannovia.app.presentation.theme.AppTheme
import com.lannovia.app.presentation.theme.FontFamilies
import com.lannovia.app.presentation.utils.appClickable as clickableItem

import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

import org.jetbrains.compose.resources.painterResource

/**
 * Stateless: selectedBallsNumber is compared with == against each item, so a null selection
 * highlights no cell.
 */
@Composable
fun NumberOfBallsComposable(
    selectedBallsNumber: BallsNumber?,
    items: List<BallsNumber>,
    onSelect: (BallsNumber) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .border(
                width = 1.sdp,
                color = Color(0xFF2E3353),
                shape = RoundedCornerShape(8.sdp)
            )
            .padding(7.sdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = localizedString(AppString.lucky_ball_number_of_balls),
            style = TextStyle(
                color = AppTheme.colors.primaryText,
                fontSize = 7.ssp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamilies.main,
            ),
        )
        Spacer(Modifier.height(4.sdp))
        // weight(1f) gives the row all the column height left after the title and spacer, so the
        // caller's modifier must give the panel a bounded height.
        Row(
            modifier = Modifier.fillMaxWidth().weight(1f),
            horizontalArrangement = Arrangement.spacedBy(4.sdp),
            verticalAlignment = Alignment.Top
        ) {
            // Each cell takes weight(1f), so the cells share the row width equally; for example,
            // four items split the width left after three 4.sdp gaps.
            items.forEach {
                BallsNumberComposable(
                    ballsNumber = it,
                    selected = selectedBallsNumber == it,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickableItem(
                            onClick = {
                                onSelect(it)
                            }
                        )
                )
            }
        }
    }
}

/**
 * Draws one option; every style value is chosen from selected alone, so the cell's appearance
 * follows entirely from its parameters.
 */
@Composable
private fun BallsNumberComposable(
    ballsNumber: BallsNumber,
    selected: Boolean,
    modifier: Modifier
) {
    val shape = RoundedCornerShape(4.sdp)
    val color = if (selected) AppTheme.colors.primaryText else Color(0xFFAB97EB)
    // Offset.Zero to Offset.Infinite runs the gradient diagonally across the whole cell; the
    // unselected brush repeats one colour, so it draws a solid border.
    val borderColor = if (selected) Brush.linearGradient(
        colors = listOf(Color(0xFF7F00FF), Color(0xFFE100FF)),
        start = Offset.Zero,
        end = Offset.Infinite
    )
    else Brush.linearGradient(listOf(Color(0xFF2E3353), Color(0xFF2E3353)))
    val background = if (selected) Color(0xFF000000) else Color(0xFF0A172B)
    val shadow = if (selected) {
        Shadow(
            radius = 3.sdp,
            color = Color(0xAD5D13E4),
            offset = DpOffset(x = 0.sdp, y = 3.sdp)
        )
    } else {
        // A zero-radius shadow lets the same dropShadow modifier chain serve both states while
        // showing no glow.
        Shadow(radius = 0.dp)
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // dropShadow comes before background so the glow draws behind the fill, and border comes
        // last so it draws on top.
        Box(
            modifier = Modifier.fillMaxSize(1f)
                .dropShadow(shape, shadow)
                .background(color = background, shape = shape).border(
                    width = 1.sdp,
                    brush = borderColor,
                    shape = shape
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = "${ballsNumber.count}",
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle(
                    color = color,
                    fontSize = 8.ssp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamilies.main,
                ),
            )
        }
        // The 14.sdp icon is shifted up by 6.sdp from the top centre, so part of it sits above the
        // cell's top edge.
        if (ballsNumber.isVip) {
            Image(
                painter = painterResource(Res.drawable.ic_vip),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .size(14.sdp)
                    .offset(y = (-6).sdp)
            )
        }
    }
}
