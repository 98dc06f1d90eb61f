/*
 * Hands a new push token to the push repository and logs either the result or the caught failure.
 */
package app.messaging

import com.trading.battle.services.FCMService
import timber.log.Timber

suspend fun FCMService.refreshFcmTokenAction(token: String) {
    kotlin.runCatching {
        refreshFCMTokenUseCase.checkAllowed(token)
    }.onSuccess {
        Timber.i("Refreshed token: $it")
    }.onFailure {
        Timber.e("Refreshed token: $it")
    }
}
