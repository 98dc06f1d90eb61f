package com.lannovia.app.presentation.tutorial.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ua.wc.l10n.AppString

/** A tutorial: its steps, shown one after another; [version] tells a changed scenario from an old one. */
data class TutorialScenario(
    val id: String,
    val version: Int,
    val steps: List<TutorialStep>,
)

/**
 * One step of a tutorial, on [screen]: it points at the view registered under [targetKey] (if any),
 * shows [text] and [hints], and waits for [expectedUserActionId] (if any) before going on.
 */
data class TutorialStep(
    val id: String,
    val screen: String,
    val targetKey: String? = null,
    val text: TutorialText? = null,
    val style: TutorialStepStyle = TutorialStepStyle.Spotlight,
    val placement: TutorialPlacement = TutorialPlacement.Auto,
    val interactionMode: TutorialInteractionMode? = null,
    val touchPolicy: TutorialTouchPolicy = TutorialTouchPolicy.Block,
    val expectedUserActionId: String? = null,
    val hints: List<TutorialHint> = emptyList(),
    val spotlightPadding: Dp = 0.dp,
    val spotlightRadiusExtra: Dp = 0.dp,
    val highlightPadding: Dp = 0.dp,
)

/** A hint shown beside the view registered under [targetKey], shifted by [verticalOffset]. */
data class TutorialHint(
    val id: String,
    val text: TutorialText,
    val targetKey: String,
    val placement: TutorialPlacement = TutorialPlacement.Auto,
    val verticalOffset: Dp = 0.dp,
    val horizontalPadding: Dp = 16.dp,
)

/** The text of a step or hint: a string key, or one whose {name} placeholders are [tokens]. */
sealed interface TutorialText {
    data class Res(val res: AppString) : TutorialText
    data class RichRes(val res: AppString, val tokens: Map<String, TutorialInlineToken>) : TutorialText
}

/** What stands in a placeholder of a [TutorialText.RichRes]. */
sealed interface TutorialInlineToken {
    /** The icon named [name], [size] sp high. */
    data class Icon(val name: String, val size: Int) : TutorialInlineToken

    /** [text] in [color], bold or not. */
    data class Highlight(val text: String, val color: Color, val bold: Boolean = false) : TutorialInlineToken
}

/** How a step marks its target: a spotlight cut into a dimmed screen, or nothing. */
enum class TutorialStepStyle { Spotlight, None }

/** Where the text stands against the target. */
enum class TutorialPlacement { Top, Bottom, Center, Auto }

/** How the step goes on: by the user doing the action it points at. */
enum class TutorialInteractionMode { GuidedAction }

/** Which touches reach the screen during a step: none, only the target's, or all. */
enum class TutorialTouchPolicy { Block, AllowTarget, PassThrough }
