/*
 * Holds one ball's fixed index, its position and its rotation; position and rotation are Compose
 * state, so readers recompose when they change.
 */
package com.lannovia.app.presentation.screens.plinko.composable

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset

class FallingBall(val index: Int, initialPosition: Offset) {
    var position by mutableStateOf(initialPosition)
    var rotation by mutableStateOf(0f)
}
