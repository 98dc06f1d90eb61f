package app.logging

import timber.log.Timber

/** Logs a failure with its stack trace through Timber. */
object ErrorLogger {
    fun log(error: Throwable) = Timber.e(error, error.message)
}
