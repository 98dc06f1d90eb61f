package com.lannovia.app.presentation.screens.battlefield.models

import androidx.compose.ui.geometry.Offset

/** A popup over a hex of the battlefield map, placed above [anchor] (pixels in the map). */
sealed interface PopupContent {
    val anchor: Offset
}

/** Defending an own node: the tokens at hand ([coinBalance]). */
data class DefendPopupContent(
    override val anchor: Offset,
    val coinBalance: Long,
) : PopupContent

/** Hacking a node: the hack tokens at hand, the [bounty] the hack takes, the [points] it brings. */
data class AttackPopupContent(
    override val anchor: Offset,
    val hackTokens: Long,
    val bounty: Long,
    val points: Long,
) : PopupContent

/** Exploring a node: the tokens at hand, its [cost] of which [paid] is already in, the [points] it brings. */
data class ExplorePopupContent(
    override val anchor: Offset,
    val tokens: Long,
    val cost: Long,
    val paid: Long,
    val points: Long,
) : PopupContent
