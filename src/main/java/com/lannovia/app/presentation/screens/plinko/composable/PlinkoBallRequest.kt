/*
 * Data for one ball drop: target basket, bet and speed.
 */
package com.lannovia.app.presentation.screens.plinko.composable

data class PlinkoBallRequest(
    val id: Long,
    val targetBasketIndex: Int,
    val bet: Long,
    val speedCoefficient: Float,
)
