/*
 * Wraps caller content in a rounded box with a gold border and a green vertical gradient, and
 * fades it to 30% opacity when disabled.
 */
package com.lannovia.app.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import com.lannovia.app.presentation.utils.clickableIfEnabled

import ua.wc.sdp_ssp_compose.sdp

@Composable
fun LuckyZoneButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    val shape = RoundedCornerShape(6.sdp)
    // The border and background come before alpha in the chain, so they stay fully opaque and only
    // the content fades. clickableIfEnabled comes after the padding, so whatever it adds applies
    // to the area inside the 10.sdp side insets.
    val interactionModifier = modifier
        .border(2.sdp, Color(0xFFF3D163), shape)
        .background(
            brush = Brush.verticalGradient(
                colors = listOf(
                    Color(0xFF55A542),
                    Color(0xFF36662B)
                )
            ),
            shape = shape
        )
        .padding(horizontal = 10.sdp)
        .alpha(if (enabled) 1f else 0.30f)
        .clickableIfEnabled(enabled, onClick)

    Box(
        modifier = interactionModifier
    ) {
        // The content runs in BoxScope, so callers can position children with align.
        content()
    }
}
