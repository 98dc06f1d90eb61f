package app.network

import java.io.IOException
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Runs [block] until it succeeds, retrying on IOException (a failed HTTP call) after waits that grow
 * from 300 ms, doubling up to 3 s; other exceptions fail at once.
 */
suspend fun <T> retryWithDefaults(block: suspend () -> T): T {
    var wait = 300L
    while (true) {
        try {
            return block()
        } catch (e: IOException) {
            Timber.d(e.localizedMessage)
            delay(wait)
            wait = minOf(wait * 2, 3000L)
        }
    }
}
