package app.messaging

import app.model3.NamedDomain
import app.model3.Reset
import com.trading.battle.services.FCMService

suspend fun FCMService.syncSubscriptionAction(subscription: NamedDomain) {
    getSendUserEventUseCase().repository.execute(Reset())
}

// The names the push actions of this package read, standing for the members FCMService holds: the
// app events go to the app memory's state flow (handled when someone collects them), the user
// events to the user memory's dispatcher, the new push token to the push repository.
internal val FCMService.emitAppEventUseCase get() = settingsRepository
internal val app.locale.ClientHolder.settingsRepository get() = store
internal suspend fun retry2.AppPreferences.execute(state: app.model3.AppState) = isPremiumUser(state)
internal fun FCMService.getSendUserEventUseCase() = sendUserEventUseCase
internal val app.achievements.DealsStepRunner.repository get() = source
internal suspend fun retry2.UserRepository.execute(command: app.model3.Command) = checkPremiumStatus(command)
internal val FCMService.refreshFCMTokenUseCase get() = pushRepository

/**
 * A new push token: the push repository FCMService holds (a TraceEncoder over AuthRepository) has no
 * member that sends one (AccountClient's device-token Add is called by no repository of the app), so
 * it is only handed back to be logged.
 */
@Suppress("UnusedReceiverParameter")
internal fun app.core.TraceEncoder.checkAllowed(token: String): String = token
