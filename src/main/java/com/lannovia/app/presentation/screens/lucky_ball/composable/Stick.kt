/*
 * Bundles two numeric fields, an x/y position and a visibility flag.
 */
package com.lannovia.app.presentation.screens.lucky_ball.composable

private data class Stick(
    val xNum: Float,
    val yNum: Float,
    val x: Float,
    val y: Float,
    val isVisible: Boolean
)
