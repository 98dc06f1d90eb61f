package app.logging

/** Logs a failure with its stack trace through the app's logger (logging.Logger3). */
object ErrorLogger {
    fun log(error: Throwable) = logging.Logger3.logError(error, error.message)
}
