/*
 * Runs the participant merge on the IO dispatcher, and queues an UpdatePayloadEvent only when the
 * returned participant's balanceMerged is exactly false and its profit is above zero; any thrown
 * error is logged through Timber.
 */
package app.main

import timber.log.Timber
import app.model3.Domain
import com.trading.battle.presentation.main.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun configLoadCoroutine(model: MainViewModel, domain: Domain) {
    runCatching {
        withContext(Dispatchers.IO) {
            modelLoadCoroutine(model, domain)
        }
    }.onSuccess { participant ->
        if (participant.balanceMerged == false && participant.profit > 0.0) {
            // trySend does not suspend, and its result is not checked.
            model.eventChannel.trySend(UpdatePayloadEvent(participant))
        }
    }.onFailure { error ->
        Timber.e(error)
    }
}
