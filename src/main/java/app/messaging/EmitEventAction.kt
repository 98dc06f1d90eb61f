/*
 * Emits a pushed Domain as a DomainChanged app event, and shows a notification only when that
 * event goes unhandled.
 */
package app.messaging

import app.model3.Domain
import app.model3.DomainChanged
import com.trading.battle.services.FCMService

suspend fun FCMService.emitEventAction(
    params: Any?,
    contentType: String?,
    id: String?,
    name: String?,
) {
    // Null or non-Domain params throw here.
    val handled = emitAppEventUseCase.settingsRepository.execute(DomainChanged(params as Domain))
    if (!handled) {
        showNotification(contentType, id, name, params)
    }
}
