package com.lannovia.app.presentation.screens.auction.composable

import androidx.compose.ui.graphics.Color

/** The colours of the auction's bid indicator: its glow and the line drawn in it. */
data class IndicatorTheme(
    val glowColors: Pair<Color, Color>,
)
