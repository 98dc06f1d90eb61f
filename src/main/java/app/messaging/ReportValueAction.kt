/*
 * Applies a pushed named value as a position change for its key and as a global-tournament amount.
 */
package app.messaging

import app.model3.DomainAmount
import app.model3.GlobalTournament
import app.model3.NamedValue
import app.model3.PositionChanged
import com.trading.battle.services.FCMService

suspend fun FCMService.reportValueAction(
    params: Any?,
    contentType: String?,
    id: String?,
    name: String?,
) {
    // Params that are not a NamedValue end the action silently.
    val namedValue = params as? NamedValue ?: return

    // The value arrives as a decimal string; the position event takes its integer part
    val handled = emitAppEventUseCase.settingsRepository.execute(PositionChanged(
        namedValue.key,
        namedValue.value.toDouble().toInt()
    ))
    if (!handled) {
        showNotification(contentType, id, name, params)
    }

    // Runs whether or not the position event was handled, and keeps the full decimal, for example
    // 12.7 rather than 12.
    getSendUserEventUseCase().repository.execute(
        DomainAmount(
            GlobalTournament(),
            namedValue.value.toDouble()
        )
    )
}
