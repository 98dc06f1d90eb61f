package com.lannovia.app.presentation.tutorial.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.lannovia.app.presentation.localization.localizedString
import com.lannovia.app.presentation.tutorial.core.TutorialInlineToken
import com.lannovia.app.presentation.tutorial.core.TutorialText

private val tokenPattern = Regex("\\{(\\w+)\\}")

/**
 * The text of a tutorial step or hint in [style]: a rich text's {name} placeholders become its
 * tokens, icons drawn by [iconPainterProvider] (given the icon's name) and highlighted texts.
 */
@Composable
internal fun TutorialTextView(
    text: TutorialText,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    iconPainterProvider: (String?, String?, Color?) -> Painter,
) {
    when (text) {
        is TutorialText.Res -> Text(text = localizedString(text.res), modifier = modifier, style = style)
        is TutorialText.RichRes -> TutorialTextView(localizedString(text.res), text.tokens, modifier, style) {
            iconPainterProvider(it, null, null)
        }
    }
}

/**
 * [text] in [style], its {name} placeholders replaced by [tokens]: icons drawn by [iconPainter]
 * (given the icon's name; an icon it has no painter for is left out) and highlighted texts.
 */
@Composable
internal fun TutorialTextView(
    text: String,
    tokens: Map<String, TutorialInlineToken>,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    iconPainter: @Composable (String) -> Painter?,
) {
    val inline = HashMap<String, InlineTextContent>()
    val annotated: AnnotatedString = buildAnnotatedString {
        var at = 0
        for (match in tokenPattern.findAll(text)) {
            append(text.substring(at, match.range.first))
            at = match.range.last + 1
            when (val token = tokens[match.groupValues[1]]) {
                is TutorialInlineToken.Icon -> {
                    val id = "icon_${token.name}"
                    appendInlineContent(id, "[${token.name}]")
                    inline[id] = InlineTextContent(
                        Placeholder(token.size.sp, token.size.sp, PlaceholderVerticalAlign.Center)
                    ) {
                        iconPainter(token.name)?.let { painter ->
                            Image(
                                painter = painter,
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                            )
                        }
                    }
                }
                is TutorialInlineToken.Highlight -> withStyle(
                    SpanStyle(color = token.color, fontWeight = if (token.bold) FontWeight.Bold else null)
                ) { append(token.text) }
                null -> append(match.value)
            }
        }
        append(text.substring(at))
    }
    Text(text = annotated, modifier = modifier, style = style, inlineContent = inline)
}

/** This offset kept between [min] and [max]; [min] when the room between them is negative. */
internal fun Float.clampOffset(min: Float, max: Float): Float = if (max < min) min else coerceIn(min, max)
