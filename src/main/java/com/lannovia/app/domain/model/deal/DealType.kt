package com.lannovia.app.domain.model.deal

/** The side of a deal: betting on a rise or on a fall. */
enum class DealType {
    BUY,
    SELL,
}
