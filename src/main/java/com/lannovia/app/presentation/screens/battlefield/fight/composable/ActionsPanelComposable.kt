/*
 * Draws the fight screen's two bet buttons, down for Sell and up for Buy, and sends a Bet action
 * when one is tapped. ActionsPanelComposable works out from the state whether each button is
 * clickable, dimmed and animating. ActionButtonComposable runs a repeating shake-and-lift loop
 * while its isAttacking flag is true. The up button, index 1, starts its first cycle 1.5 s after
 * the down button, so the two do not move in step.
 */
package com.lannovia.app.presentation.screens.battlefield.fight.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.lannovia.app.presentation.screens.battlefield.fight.models.BetDirection

import com.lannovia.app.presentation.localization.localized as localize
import com.lannovia.app.presentation.screens.battlefield.fight.BattlefieldFightMVI
import com.lannovia.app.presentation.utils.clickableIf

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp
import ua.wc.sdp_ssp_compose.toPx

/**
 * Must be called inside a Row, because weight(1f) needs RowScope; the buttons in one row split the
 * width left after the spacer equally.
 */
@Composable
fun RowScope.ActionButtonComposable(
    index: Int,
    isAttacking: Boolean,
    border: AppString,
    alphaButton: Float,
    bgColor: Color,
    isEnable: Boolean,
    onClick: () -> Unit
) {
    // Параметры анимации (настраиваются под макет)
    val shakeDistance = 5f
    // The shake runs 2*5+1 = 11 spring steps. They alternate +5 and -5 px, starting and ending at
    // +5, and then settle to 0.
    val shakesCount = 5
    // shakeDistance is raw pixels, while the lift turns 6 sdp into pixels, so only the lift scales
    // with the screen.
    val moveUpDistance = 6.sdp.toPx()

    // remember keeps both Animatables across recompositions, so the animation does not restart
    // each time the button recomposes.
    val shakeOffset = remember { Animatable(0f) }
    val moveOffsetY = remember { Animatable(0f) }

    // Keyed on isAttacking: when it flips, the running effect is cancelled, which stops the loop
    // and any animateTo in progress, and a fresh effect starts.
    LaunchedEffect(isAttacking) {
        if (!isAttacking) {
            // Возвращаем в исходное состояние, если не активно
            moveOffsetY.snapTo(0f)
            shakeOffset.snapTo(0f)
            // Both the lift and the shake offset are snapped back to 0 here.
            return@LaunchedEffect
        }
        // Вторая кнопка стартует с задержкой
        if (index == 1) delay(1500L)

        // On cancellation the loop ends at the next suspension point, since delay and animateTo
        // both throw when the coroutine is cancelled.
        while (isActive) {
            // 1. ПАРАЛЛЕЛЬНЫЙ ЗАПУСК: одновременно и трясет, и поднимает
            val shakeJob = async {
                repeat(2 * shakesCount + 1) { i ->
                    val v = if (i % 2 == 0) shakeDistance else -shakeDistance
                    // The very high stiffness keeps each spring step very short, so the 11 steps
                    // read as a fast jitter.
                    val stiffness = 30000f
                    shakeOffset.animateTo(v, spring(stiffness = stiffness))
                }
                shakeOffset.animateTo(0f)
            }

            // The lift takes 800 ms to reach its top, then springs back to 0 with the default
            // spec.
            val moveJob = async {
                // Поднимаем на 6sdp и возвращаем
                moveOffsetY.animateTo(moveUpDistance, tween(800))
                moveOffsetY.animateTo(0f)
            }

            // 2. ЖДЕМ ЗАВЕРШЕНИЯ ОБОИХ ПРОЦЕССОВ
            awaitAll(shakeJob, moveJob)

            // 3. СТАБИЛЬНОСТЬ: Ждем 1.5 секунды перед следующим циклом
            delay(1500)
        }
    }

    Row(
        modifier = Modifier
            .weight(1f)
            .height(54.sdp)
            .graphicsLayer {
                // These values are read inside the graphicsLayer block, so each animation frame
                // updates only the layer and does not recompose the Row.
                translationX = shakeOffset.value
                translationY = -moveOffsetY.value // Отрицательное значение для движения вверх
            }
            .alpha(alphaButton)
            .background(bgColor, RoundedCornerShape(4.sdp))
            .clickableIf(isEnable, onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = border.localize().uppercase(),
            style = TextStyle(
                color = Color.White,
                fontSize = 15.ssp,
                fontWeight = FontWeight.Bold,
            ),
        )

    }
}


@Composable
fun ActionsPanelComposable(
    state: BattlefieldFightMVI.State,
    onAction: (BattlefieldFightMVI.Action) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 28.sdp,
                end = 28.sdp
            ),
        verticalArrangement = Arrangement.Center
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the first bet's direction decides which button is locked. With no bets it is
            // null, and both buttons are clickable whenever canBet is true.
            val currentSide = state.bets.firstOrNull()

            // Example: if the first bet is Sell, down is not clickable and drawn at 0.3 alpha,
            // while up stays clickable if canBet is true.
            val downBtnClickable = state.canBet && currentSide?.direction != BetDirection.Sell
            val downBtnOpacity = if (downBtnClickable) 1f else 0.3f
            // Keyed on bets, so the list is scanned again only when bets changes.
            val noSellBets = remember(state.bets) { state.bets.none { it.direction == BetDirection.Sell } }
            // The animation needs a price and no Sell bet anywhere in bets, whereas clickability
            // checks only the first bet.
            val isDownActive = state.quote.price != null && noSellBets

            // DOWN Button
            ActionButtonComposable(
                index = 0,
                isAttacking = isDownActive,
                border = AppString.bf_fight_direction_down,
                bgColor = Color(0xffe6454a),
                alphaButton = downBtnOpacity,
                isEnable = downBtnClickable,
                onClick =  { onAction(BattlefieldFightMVI.Action.Bet(BetDirection.Sell)) },
            )

            // A fixed 18 sdp gap; the two weighted buttons share the rest of the width.
            Spacer(modifier = Modifier.width(18.sdp))

            // Mirrors the down button: only a first bet of Buy locks this one.
            val upBtnClickable = state.canBet && currentSide?.direction != BetDirection.Buy
            val upBtnOpacity = if (upBtnClickable) 1f else 0.3f
            val noBuyBets = remember(state.bets) { state.bets.none { it.direction == BetDirection.Buy } }
            // Animates only while a price is present and no Buy bet exists.
            val isUpActive = state.quote.price != null && noBuyBets

            // UP Button
            ActionButtonComposable(
                index = 1,
                isAttacking = isUpActive,
                border = AppString.bf_fight_direction_up,
                bgColor = Color(0xff55a542),
                alphaButton = upBtnOpacity,
                isEnable = upBtnClickable,
                onClick =  { onAction(BattlefieldFightMVI.Action.Bet(BetDirection.Buy)) },
            )
        }
    }
}
