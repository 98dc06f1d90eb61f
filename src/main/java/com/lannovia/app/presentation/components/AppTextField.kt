/*
 * Builds a one-line-style input from BasicTextField and material3's filled decoration, with dark
 * container defaults, white text and cursor, and transparent indicators. Every edit passes through
 * a length cut before it reaches onValueChange. The same remembered interaction source is shared
 * by the field and its decoration, so focus state drives the decoration's colours.
 */
package com.lannovia.app.presentation.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

/**
 * The app's one-line input: white text on the field's container colour, an optional grey
 * [placeholder] while [value] is empty, input cut at [maxLength] characters.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    singleLine: Boolean = false,
    maxLength: Int = Int.MAX_VALUE,
    shape: Shape = RoundedCornerShape(6.sdp),
    colors: TextFieldColors = TextFieldDefaults.colors(
        focusedContainerColor = Color(0xFF22283A),
        unfocusedContainerColor = Color(0xFF22283A),
        disabledContainerColor = Color(0xFF22283A),
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        focusedTextColor = Color.White,
        unfocusedTextColor = Color.White,
    ),
    contentPadding: PaddingValues = PaddingValues(horizontal = 12.sdp, vertical = 10.sdp),
) {
    // Remembered so the focus state read by the decoration survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // Only new input is cut: with maxLength 4, pasting "123456" sends "1234" to onValueChange. A
    // longer value set by the caller is still shown in full, and the default Int.MAX_VALUE never
    // cuts. The text colour and size come from this fixed style, not from the text colours in
    // colors.
    BasicTextField(
        value = value,
        onValueChange = { onValueChange(it.take(maxLength)) },
        modifier = modifier,
        textStyle = TextStyle(color = Color.White, fontSize = 12.ssp, textAlign = TextAlign.Start),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(Color.White),
    ) { innerTextField ->
        TextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            placeholder = placeholder?.let { { Text(text = it, color = Color(0xFF5D6477), fontSize = 12.ssp) } },
            trailingIcon = trailingIcon,
            shape = shape,
            colors = colors,
            contentPadding = contentPadding,
        )
    }
}
