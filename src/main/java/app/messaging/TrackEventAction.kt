/*
 * Delivers a pushed referral message as a user event, with a notification fallback, then emits the
 * idle app event.
 */
package app.messaging

import app.model3.Idle2
import app.model3.MessageReceived
import app.model3.ReferralMessage
import com.trading.battle.services.FCMService

suspend fun FCMService.trackEventAction(
    params: Any?,
    contentType: String?,
    id: String?,
    name: String?,
) {
    val message = params as ReferralMessage
    val handled = getSendUserEventUseCase()
        .repository
        .execute(MessageReceived(message))
    if (!handled) {
        showNotification(contentType, id, name, params)
    }

    // Its handled result is ignored.
    emitAppEventUseCase.settingsRepository.execute(Idle2.instance)
}
