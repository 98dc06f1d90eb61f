package com.lannovia.app.presentation.tutorial.compose

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned

/** Where the views a tutorial can point at stand, in the root's coordinates, by their target key. */
object TutorialAnchors {
    val rects = mutableStateMapOf<String, Rect>()
}

/** Registers this view under [key], the target key of the tutorial steps and hints that point at it. */
fun Modifier.tutorialAnchor(key: String): Modifier =
    onGloballyPositioned { TutorialAnchors.rects[key] = it.boundsInRoot() }
