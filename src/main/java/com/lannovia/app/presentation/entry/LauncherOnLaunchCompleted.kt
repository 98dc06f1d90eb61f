/*
 * Hands the GAID and the current Firebase uid to AppMetrica.a as attributes, skipping any that is
 * missing.
 */
package com.lannovia.app.presentation.entry

import com.lannovia.app.presentation.analytics.AppMetricaAttribute
import ua.wc.ads_controller.getGaid
import ua.wc.appmetrica.AppMetrica
import ua.wc.firebase.Firebase
import ua.wc.firebase.auth
import ua.wc.firebase.auth.getCurrentUid

private suspend fun Launcher.onLaunchCompleted() {
    // A throwing getGaid counts as no GAID, so the uid step still runs.
    runCatching { getGaid() }.getOrNull()?.let {
        AppMetrica.a(AppMetricaAttribute.GAID(it))
    }
    Firebase.auth.getCurrentUid()?.let {
        AppMetrica.a(AppMetricaAttribute.FBID(it))
    }
}
