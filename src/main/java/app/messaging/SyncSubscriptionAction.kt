package app.messaging

import app.model3.NamedDomain
import app.model3.Reset
import com.trading.battle.services.FCMService

suspend fun FCMService.syncSubscriptionAction(subscription: NamedDomain) {
    getSendUserEventUseCase().repository.execute(Reset())
}
