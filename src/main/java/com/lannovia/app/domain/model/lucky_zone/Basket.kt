package com.lannovia.app.domain.model.lucky_zone

import androidx.compose.ui.graphics.Color

/** A basket of the lucky-ball board: a ball landing in it wins the bet times [multiplier]. */
data class Basket(
    val multiplier: Double,
    val color: Color,
    val shadowColor: Color,
)
