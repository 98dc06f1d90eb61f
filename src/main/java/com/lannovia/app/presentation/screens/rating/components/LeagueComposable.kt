/*
 * Draws a title between two black ornaments: a line ending in a diamond on its left and a diamond
 * starting a line on its right. The two canvases carry equal weight, so the width left beside the
 * title splits evenly between them. Each helper scales its diamond from its canvas height and runs
 * its line along the vertical middle.
 */
package com.lannovia.app.presentation.screens.rating.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.lannovia.app.presentation.theme.FontFamilies
import ua.wc.sdp_ssp_compose.f
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

@Composable
fun LeagueComposable(title: String, modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Computed once so both ornament lines have the same thickness.
        val strokeWidth = f(1.sdp)
        // weight(1f) on this and the right canvas makes them equal, so the title stays centred in
        // the row.
        Canvas(modifier = Modifier
            .weight(1f)
            .size(5.sdp)
        ) {
            drawBadgeCircle(strokeWidth, this)
        }

        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 16.sdp),
            style = TextStyle(color = Color(0xFFF9A825), fontFamily = FontFamilies.heavy, fontWeight = FontWeight.Bold, fontSize = 14.ssp)
        )

        Canvas(modifier = Modifier
            .weight(1f)
            .size(5.sdp)
        ) {
            drawBadgeDiamond(strokeWidth, this)
        }

    }

}

// Line from the left edge ending in a square rotated by 45 degrees at the right edge.
private fun drawBadgeCircle(strokeWidth: Float, canvas: DrawScope) {
    // The diamond's square side is 80% of the height, so a 10px tall canvas gives an 8px square.
    val currentSize = canvas.size.height * 0.8f
    // The line stops at the square's centre, so the diamond covers its end.
    canvas.drawLine(
        color = Color.Black, start = Offset(x = 0f, y = canvas.size.height / 2f),
        end = Offset(x = canvas.size.width - (currentSize / 2), y = canvas.size.height / 2f),
        strokeWidth = strokeWidth
    )
    // Rotating about the square's own centre turns it into a diamond in place. For an 8px side,
    // the tips sit about 5.66px from that centre instead of 4px.
    return canvas.withTransform({
        rotate(degrees = 45f, pivot = Offset(x = canvas.size.width - (currentSize / 2), y = canvas.size.height / 2))
    }) {
        // The x value works out to width minus the side, so before rotation the square's right
        // edge meets the canvas's right edge.
        drawRect(
            color = Color.Black,
            topLeft = Offset(
                x = canvas.size.width - (currentSize / 2) - (currentSize / 2),
                y = canvas.size.height / 2 - (currentSize / 2)
            ),
            size = Size(width = currentSize, height = currentSize)
        )
    }
}


// Square rotated by 45 degrees at the left edge, followed by a line to the right edge.
private fun drawBadgeDiamond(strokeWidth: Float, canvas: DrawScope) {
    val currentSize = canvas.size.height * 0.8f
    canvas.withTransform({
        // This mirrors the left ornament, with the pivot at the square's centre half a side in
        // from the left edge.
        rotate(degrees = 45f, pivot = Offset(x = currentSize / 2, y = canvas.size.height / 2f))
    }) {
        drawRect(
            color = Color.Black,
            topLeft = Offset(
                x = currentSize / 2 - currentSize / 2, y = canvas.size.height / 2f - currentSize / 2
            ),
            size = Size(width = currentSize, height = currentSize)
        )
    }
    // The line starts at the diamond's centre and runs to the right edge. Both shapes are black,
    // so drawing it after the diamond leaves no visible seam.
    canvas.drawLine(
        color = Color.Black,
        start = Offset(x = currentSize / 2, y = canvas.size.height / 2f),
        end = Offset(canvas.size.width, y = canvas.size.height / 2f),
        strokeWidth = strokeWidth
    )
}
