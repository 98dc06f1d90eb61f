package com.lannovia.app.presentation.screens.battlefield.fight.models

/** The side of a bet: the price goes up ([Buy]) or down ([Sell]). */
enum class BetDirection {
    Buy,
    Sell,
}
