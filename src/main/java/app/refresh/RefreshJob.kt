package app.refresh

import kotlinx.coroutines.runBlocking
import logging.Logger3

class RefreshJob(private val source: LoggingInterceptor) {
    /**
     * Any failure, including the payload cast, is logged and returned, not thrown.
     */
    suspend fun refresh(): Result<String> {
        return runCatching {
            (source.payload as Authenticator).fetchToken()
        }.onFailure { e ->
            Logger3.instance.logError(e, "refresh")
        }
    }

    /** Runs [refresh] on the calling thread to its end; gives the failure, or null. */
    fun refreshBlocking(): Throwable? = runBlocking { refresh().exceptionOrNull() }
}
