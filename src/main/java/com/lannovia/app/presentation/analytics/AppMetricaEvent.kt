package com.lannovia.app.presentation.analytics

import ua.wc.appmetrica.MetricaEvent

/**
 * The events reported to AppMetrica, each by its name.
 */
sealed class AppMetricaEvent(override val name: String, override val params: Map<String, Any?> = emptyMap()) : MetricaEvent {
    object FastTrade {
        /** The offers of the fast-trade result dialog: shown ("Get") and taken. */
        sealed class Finish(name: String) : AppMetricaEvent("fast_trade_finish_$name") {
            object ProfitX2Get : Finish("profit_x2_get")
            object ProfitX2Taken : Finish("profit_x2_taken")
            object LossCancellationGet : Finish("loss_cancellation_get")
            object LossCancellationTaken : Finish("loss_cancellation_taken")
        }
    }

    object Deals {
        sealed class Closed(name: String) : AppMetricaEvent("deals_closed_$name") {
            object Share : Closed("share")
        }
    }
}
