/*
 * Lays out one numbered instruction as a row: a filled circle with the step number centred in it,
 * 12 sdp of space, then the step's text, all centred vertically against each other.
 */
package com.lannovia.app.presentation.screens.lobby.referrer.referral.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.lannovia.app.presentation.theme.AppTheme
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

/** One step of the invite instructions: its number in a circle on the marker line, then its text. */
@Composable
fun StepItemComponent(aStep: Int, aText: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.sdp),
    ) {
        // Size comes before background in the chain, so the circle fills exactly the 35 sdp square
        // behind the number.
        Box(
            modifier = Modifier.size(35.sdp).background(AppTheme.colors.marker, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // aStep is shown as given; nothing here adds one, so the numbering starts wherever the
            // caller's count starts.
            Text(
                text = "$aStep",
                style = TextStyle(color = AppTheme.colors.textPrimary, fontSize = 14.ssp, fontWeight = FontWeight.Bold),
            )
        }
        // The text has no line limit, so a long instruction wraps within the remaining width and
        // the row grows taller, with the circle staying centred beside it.
        Text(text = aText, style = TextStyle(color = AppTheme.colors.textPrimary, fontSize = 12.ssp))
    }
}
