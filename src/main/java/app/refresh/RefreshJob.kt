package app.refresh

import kotlinx.coroutines.runBlocking
import timber.log.Timber

class RefreshJob(private val source: LoggingInterceptor) {
    /**
     * Any failure, including the payload cast, is logged and returned, not thrown.
     */
    suspend fun refresh(): Result<String> {
        return runCatching {
            (source.payload as Authenticator).fetchToken()
        }.onFailure { e ->
            Timber.e(e, "refresh")
        }
    }

    /** Runs [refresh] on the calling thread to its end; gives the failure, or null. */
    fun refreshBlocking(): Throwable? = runBlocking { refresh().exceptionOrNull() }
}
