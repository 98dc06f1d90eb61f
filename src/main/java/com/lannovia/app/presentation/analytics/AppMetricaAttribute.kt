package com.lannovia.app.presentation.analytics

import ua.wc.appmetrica.MetricaAttribute

/**
 * The user-profile attributes reported to AppMetrica, each under its key.
 */
sealed class AppMetricaAttribute(override val key: String, override val value: String) : MetricaAttribute {
    /** The device's advertising id. */
    class GAID(id: String) : AppMetricaAttribute("gaid", id)

    /** The Firebase user id. */
    class FBID(uid: String) : AppMetricaAttribute("fbid", uid)
}
