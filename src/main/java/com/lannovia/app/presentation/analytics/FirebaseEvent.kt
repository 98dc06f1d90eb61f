/*
 * Names the Firebase Analytics events, each as a value the base class exposes through
 * FirebaseName. Nested sealed classes add a fixed prefix to every value in their group.
 */
package com.lannovia.app.presentation.analytics

import ua.wc.firebase.analytics.FirebaseName

/**
 * The events logged to Firebase Analytics, by value.
 */
sealed class FirebaseEvent(override val value: String) : FirebaseName {
    object FastTrade {
        /**
         * Prefixes each value, so ProfitX2Get reports "fast_trade_finish_profit_x2_get".
         */
        sealed class Finish(value: String) : FirebaseEvent("fast_trade_finish_$value") {
            object ProfitX2Get : Finish("profit_x2_get")
            object ProfitX2Taken : Finish("profit_x2_taken")
            object LossCancellationGet : Finish("loss_cancellation_get")
            object LossCancellationTaken : Finish("loss_cancellation_taken")
        }
    }

    object Deals {
        /**
         * Prefixes the value, so Share reports "deals_closed_share".
         */
        sealed class Closed(value: String) : FirebaseEvent("deals_closed_$value") {
            object Share : Closed("share")
        }
    }
}
