/*
 * Pairs an opponent's name and flag strings; as a plain class, equality is by identity.
 */
package com.lannovia.app.presentation.screens.battlefield.arcade.lobby.model

class Opponent(
    val name: String,
    val flag: String,
)
