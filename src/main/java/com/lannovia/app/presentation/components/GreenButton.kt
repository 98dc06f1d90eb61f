/*
 * Renders a full-width rounded button with a vertical gradient fill, a gradient border and a drop
 * shadow, in either a bright or a muted palette. The palette is bright only when both enabled and
 * active are true, but clicks depend on enabled alone, so an enabled but inactive button looks
 * muted and still responds to taps. Inside, a centered row shows a bold, shadowed label and an
 * optional subtitle on a shared baseline. Sizes use the sdp/ssp units, so they scale with the
 * screen.
 */
package com.lannovia.app.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

@Composable
fun BlinkGlow(
    modifier: Modifier = Modifier,
    enabled: Boolean = false
) {
    // Draws nothing.
}

@Composable
fun GreenButton(
    text: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    contentPadding: PaddingValues = PaddingValues(horizontal = 12.sdp, vertical = 6.sdp),
    fontSize: TextUnit = 13.ssp,
    borderWidth: Dp = 2.dp,
    enabled: Boolean = true,
    active: Boolean = true,
    onClick: () -> Unit
) {
    // One shape is shared by the shadow, clip, background and border, so all four outlines match.
    val shape = RoundedCornerShape(6.sdp)
    // Only the colors depend on this value; for example, enabled = true with active = false gives
    // grey colors and a working click handler.
    val bright = enabled && active

    // Modifier order matters here. The shadow comes before the clip, so the clip does not cut it
    // off. The clip comes before clickable, so the touch ripple stays inside the rounded corners.
    // The padding follows clickable, so the padded margin also takes taps. heightIn follows the
    // padding, so the 20.sdp minimum applies to the inner content area, not the outer edge.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .dropShadow(
                shape,
                androidx.compose.ui.graphics.shadow.Shadow(
                    radius = 1.sdp,
                    color = Color(0x33000000),
                    spread = 0.dp,
                    offset = DpOffset(0.dp, 5.sdp)
                )
            )
            .clip(shape)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        if (bright) Color(0xFF3A5B3D) else Color(0xFF424C5A),
                        if (bright) Color(0xFF1B423D) else Color(0xFF2D3244)
                    )
                )
            )
            .border(
                width = borderWidth,
                brush = Brush.verticalGradient(
                    colors = listOf(
                        if (bright) Color(0xFFB0C657) else Color(0xFF9AA2AB),
                        if (bright) Color(0xFF498856) else Color(0xFF54586D)
                    )
                ),
                shape = shape
            )
            .clickable(enabled = enabled, onClick = onClick)
            .padding(contentPadding)
            .heightIn(min = 20.sdp),
        contentAlignment = Alignment.Center
    ) {
        // Both texts use alignByBaseline, so their baselines line up even when the subtitle's font
        // is larger.
        Row {
            Text(
                text = text,
                modifier = Modifier.alignByBaseline(),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = if (bright) Color(0xFFF8E3A2) else Color(0xFFBBBCC5),
                    fontSize = fontSize,
                    fontWeight = FontWeight.Bold,
                    shadow = Shadow(
                        color = Color(0x99000000),
                        offset = Offset(0f, 3f),
                        blurRadius = 6f
                    )
                )
            )
            // When subtitle is null, neither the spacer nor the second text is composed, and the
            // label sits alone in the center.
            if (subtitle != null) {
                Spacer(modifier = Modifier.width(4.sdp))
                // For example, if fontSize resolves to 13sp and 3.ssp to 3sp on a device, the
                // subtitle is drawn at 16sp.
                Text(
                    text = subtitle,
                    modifier = Modifier.alignByBaseline(),
                    style = TextStyle(
                        color = if (bright) Color(0xFFF8E3A2) else Color(0xFFBBBCC5),
                        // Slightly larger than the label, scaled from the same base as fontSize.
                        fontSize = (fontSize.value + 3.ssp.value).sp,
                        fontWeight = FontWeight.Bold,
                        shadow = Shadow(
                            color = Color(0x99000000),
                            offset = Offset(0f, 3f),
                            blurRadius = 6f
                        )
                    )
                )
            }
        }
    }
}
