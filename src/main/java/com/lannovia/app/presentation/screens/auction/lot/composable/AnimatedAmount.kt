/*
 * Shows one amount as a single bold, white, centred line, with the text from
 * NumberFormatter.moneyFormat. Nothing here animates; the number only moves when the caller passes
 * a new value and the text recomposes.
 */
package com.lannovia.app.presentation.screens.auction.lot.composable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import ua.wc.sdp_ssp_compose.ssp
import ua.wc.utils.NumberFormatter

/** The bid amount as it counts up: [value] in dollars, centred. */
@Composable
fun AnimatedAmount(value: Double, modifier: Modifier = Modifier) {
    // maxLines = 1 keeps a long formatted amount from wrapping onto a second line.
    Text(
        text = NumberFormatter.moneyFormat(value),
        modifier = modifier,
        style = TextStyle(
            color = Color.White,
            fontSize = 18.ssp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        ),
        maxLines = 1,
    )
}
