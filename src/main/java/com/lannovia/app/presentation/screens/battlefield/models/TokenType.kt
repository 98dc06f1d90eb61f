package com.lannovia.app.presentation.screens.battlefield.models

/** The tokens a battlefield move spends: exploring a free hex or attacking a held one. */
enum class TokenType {
    Explore,
    Attack,
}
