/*
 * Pairs a column and row with an x and y position, all floats.
 */
package com.lannovia.app.presentation.screens.lucky_ball.composable

private data class Point(val col: Float, val row: Float, val x: Float, val y: Float)
