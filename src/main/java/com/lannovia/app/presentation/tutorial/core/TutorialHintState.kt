package com.lannovia.app.presentation.tutorial.core

import androidx.compose.ui.geometry.Rect

/** A hint on screen: what it says and the bounds of its target (null while the target is not laid out). */
data class TutorialHintState(
    val hint: TutorialHint,
    val targetRect: Rect?,
)
