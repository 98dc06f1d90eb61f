/*
 * Logs a sample error at debug level under TAGLauncher, attaching the throwable.
 */
package com.lannovia.app.presentation.entry

import com.lannovia.app.core.logger.AppLogger

private suspend fun Launcher.logAnalyticsSampleError(error: Throwable) {
    AppLogger.withTag("TAGLauncher").d("Sample", error)
}
