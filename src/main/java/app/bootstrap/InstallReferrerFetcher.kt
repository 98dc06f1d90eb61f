/*
 * Reads the install referrer: fetchReferrer builds a fresh client and suspends until cont, which
 * is handed to InstallReferrerCallback, is resumed. It then wraps the referrer string in
 * InstallReferrerDetails and ends the connection in finally, whether the read succeeded or not.
 */
package app.bootstrap

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import kotlinx.coroutines.suspendCancellableCoroutine

class InstallReferrerFetcher(
    private val context: Context
) {

    private var referrerClient =
        InstallReferrerClient.newBuilder(context).build()

    suspend fun fetchReferrer(): InstallReferrerDetails = try {
        suspendCancellableCoroutine<Unit> { cont ->
            referrerClient = InstallReferrerClient.newBuilder(context).build()
            referrerClient.startConnection(
                InstallReferrerCallback(cont)
            )
        }.let {
            val details = referrerClient.installReferrer
                .installReferrer

            InstallReferrerDetails(details)
        }
    } finally {
        referrerClient.endConnection()
    }
}
