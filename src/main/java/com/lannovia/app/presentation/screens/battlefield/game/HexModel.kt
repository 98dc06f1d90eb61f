package com.lannovia.app.presentation.screens.battlefield.game

import com.lannovia.app.presentation.screens.battlefield.models.TeamColor

/** What the game's map shows on a hex: the colour of the team holding it, none while it is free. */
data class HexModel(
    val owner: TeamColor?,
)
