package com.lannovia.app.presentation.screens.deal_closed

object DealClosedMVI {
    /** One-off effects of the closed-deal screen. */
    sealed interface Event {
        data object Back : Event

        /** Share the deal's result, [amount] dollars won (or lost, when not above zero). */
        data class Share(val amount: Double) : Event
    }
}
