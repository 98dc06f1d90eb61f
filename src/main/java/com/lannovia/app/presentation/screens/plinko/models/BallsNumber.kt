package com.lannovia.app.presentation.screens.plinko.models

/** A number of balls the player can drop at once; a VIP one is for premium players. */
data class BallsNumber(
    val count: Int,
    val isVip: Boolean,
)
