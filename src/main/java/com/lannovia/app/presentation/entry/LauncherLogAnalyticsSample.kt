/*
 * Logs an updated analytics sample under the TAGLauncher tag, then hands its name and params to
 * AppMetrica.f.
 */
package com.lannovia.app.presentation.entry

import com.lannovia.app.core.logger.AppLogger
import com.lannovia.app.domain.model.remote.AnalyticSample
import logging.log
import ua.wc.appmetrica.AppMetrica

private suspend fun Launcher.logAnalyticsSample(sample: AnalyticSample) {
    AppLogger.withTag("TAGLauncher").log("Analytics sample updated: $sample")
    AppMetrica.f(sample.name, sample.params)
}
