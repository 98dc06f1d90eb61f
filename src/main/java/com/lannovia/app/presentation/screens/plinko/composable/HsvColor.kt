/*
 * Holds hue, saturation and value as an immutable data-class triple.
 */
package com.lannovia.app.presentation.screens.plinko.composable

internal data class HsvColor(val hue: Float, val saturation: Float, val value: Float)
