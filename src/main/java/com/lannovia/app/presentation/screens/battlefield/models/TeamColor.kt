package com.lannovia.app.presentation.screens.battlefield.models

/** The colour a team's hexes and progress show in: the user's team is [Green], opponents [Red] and [Blue]. */
enum class TeamColor {
    Green,
    Red,
    Blue,
}
