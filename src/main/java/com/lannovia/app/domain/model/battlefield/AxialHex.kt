package com.lannovia.app.domain.model.battlefield

/** A hex of the battlefield map in axial coordinates: column [q], row [r]. */
data class AxialHex(
    val q: Int,
    val r: Int,
)
