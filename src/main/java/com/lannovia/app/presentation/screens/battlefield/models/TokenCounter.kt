package com.lannovia.app.presentation.screens.battlefield.models

/** A change of [value] tokens of [type] that the map shows floating over a hex. */
data class TokenCounter(
    val value: Long,
    val type: Type,
) {
    enum class Type {
        Explore,
        Attack,
    }
}
