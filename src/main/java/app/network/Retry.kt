package app.network

import java.io.IOException
import kotlinx.coroutines.delay
import logging.Logger3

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
            Logger3.instance.log(e.localizedMessage)
            delay(wait)
            wait = minOf(wait * 2, 3000L)
        }
    }
}
