/*
 * Draws a material3 Button with white, centred text on a coloured container. The colour parameters
 * default along a chain, and only the end of that chain reaches the button.
 */
package com.lannovia.app.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.style.TextAlign
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

/**
 * The app's filled button: [text] centred on a [backgroundColor] (by default [color]) shape.
 */
@Composable
fun AppButton(
    text: String,
    color: Color = Color(0xFF3FA698),
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = color,
    containerColor: Color = backgroundColor,
    shape: Shape = RoundedCornerShape(8.sdp),
    enabled: Boolean = true,
    textFontSize: TextUnit = 14.ssp,
    textFontWeight: FontWeight = FontWeight.Bold,
    textFontFamily: FontFamily? = null,
) {
    // Of the three colours, only containerColor is used. It defaults to backgroundColor, which
    // defaults to color, which defaults to 0xFF3FA698. Passing only color therefore recolours the
    // button, while passing containerColor overrides both. The disabled colours are left to
    // ButtonDefaults.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = Color.White),
    ) {
        // The TextStyle sets white explicitly, so the text stays white whatever contentColor says.
        // A null textFontFamily leaves the font family unspecified in the style.
        Box(contentAlignment = Alignment.Center) {
            Text(
                text = text,
                textAlign = TextAlign.Center,
                style = TextStyle(color = Color.White, fontSize = textFontSize, fontWeight = textFontWeight, fontFamily = textFontFamily),
            )
        }
    }
}
