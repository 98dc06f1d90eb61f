package com.lannovia.app.presentation.screens.battlefield.result.models

import com.lannovia.app.presentation.screens.battlefield.models.TeamColor

/** One team's line of a battlefield's result: its players, colour, points and whether it won. */
data class BFTeamResult(
    val participants: List<BFParticipantResult>,
    val color: TeamColor,
    val points: Int,
    val isWinner: Boolean,
)
