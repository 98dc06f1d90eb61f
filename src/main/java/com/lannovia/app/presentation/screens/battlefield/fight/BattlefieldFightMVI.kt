package com.lannovia.app.presentation.screens.battlefield.fight

object BattlefieldFightMVI {
    /** The fight over a hex: the dollars won and lost so far (null until known). */
    data class State(
        val profit: Long? = null,
        val loss: Long? = null,
    )
}
