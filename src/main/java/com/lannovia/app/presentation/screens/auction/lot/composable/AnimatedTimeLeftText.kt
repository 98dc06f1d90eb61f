/*
 * Counts down a bid's remaining time on the device. A remembered millisecond count drops by one
 * second per tick inside a LaunchedEffect. The text rounds that count up to whole seconds, then
 * splits it into zero-padded minutes and seconds.
 */
package com.lannovia.app.presentation.screens.auction.lot.composable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.lannovia.app.presentation.screens.auction.composable.IndicatorTheme
import kotlinx.coroutines.delay
import ua.wc.sdp_ssp_compose.ssp

/** The time left of a bid, [duration] milliseconds from now, counting down as "mm:ss". */
@Composable
fun AnimatedTimeLeftText(duration: Long, indicatorTheme: IndicatorTheme, modifier: Modifier = Modifier) {
    // Keyed on duration, so a new duration from the caller resets the count and restarts the
    // effect below.
    var left by remember(duration) { mutableLongStateOf(duration) }
    LaunchedEffect(duration) {
        while (left > 0) {
            // The last wait can be shorter than a second. With 1,500 ms left it waits 1,000 ms,
            // then 500 ms, after which left is clamped to 0 and the loop ends.
            delay(minOf(1_000L, left))
            left = (left - 1_000L).coerceAtLeast(0L)
        }
    }
    // Rounding up keeps a partial second on screen: 61,001 ms gives 62 seconds, shown as "01:02".
    // Only 0 ms shows "00:00".
    val seconds = (left + 999) / 1_000
    Text(
        text = "${(seconds / 60).toString().padStart(2, '0')}:${(seconds % 60).toString().padStart(2, '0')}",
        modifier = modifier,
        style = TextStyle(
            color = indicatorTheme.glowColors.second,
            fontSize = 12.ssp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        ),
    )
}
