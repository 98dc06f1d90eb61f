package com.lannovia.app.presentation.screens.battlefield.game

import com.lannovia.app.presentation.screens.battlefield.models.TeamColor

/** One team's bar of the game's progress: its [points] of reward tokens, in its [color]. */
data class BattleProgress(
    val id: String,
    val color: TeamColor,
    val points: Int,
    val isMe: Boolean,
)
