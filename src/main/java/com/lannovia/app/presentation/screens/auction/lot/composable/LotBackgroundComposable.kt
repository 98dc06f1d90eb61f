/*
 * Draws a full-width decorative backdrop for a lot: an image cropped to the available width,
 * covered by a gradient that fades its top and bottom edges into a solid dark colour. The caller's
 * modifier goes on the outer Box, so the caller controls placement while the image sets the
 * height.
 */
package com.lannovia.app.presentation.screens.auction.lot.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import battle.shared.generated.resources.Res
import battle.shared.generated.resources.lot_background
import org.jetbrains.compose.resources.painterResource

@Composable
fun LotBackgroundComposable(modifier: Modifier) {
    // The Box is measured from the Image alone, so the overlay's matchParentSize takes the image's
    // size without changing the layout.
    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        Image(
            painter = painterResource(Res.drawable.lot_background),
            null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
            alignment = Alignment.Center,
        )

        // Stops fade from solid at 0 to clear at 0.1 and back to solid between 0.9 and 1, so only
        // the middle 80% of the image shows unchanged.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(
                    Brush.verticalGradient(
                        0f to Color(0xFF1C1D3C),
                        0.1f to Color.Transparent,
                        0.9f to Color.Transparent,
                        1f to Color(0xFF1C1D3C),
                    )
                )
        )
    }
}
