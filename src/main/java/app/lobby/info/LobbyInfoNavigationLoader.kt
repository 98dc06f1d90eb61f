/*
 * Loads the schedule with the loading state flagged, then merges the result in through
 * LobbyStateUpdate with 0. On success it may also send a daily reward event for a pending payment
 * destination. On failure it logs the error and clears the flag.
 */
package app.lobby.info

import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.navigation.NavigationDestination
import app.navigation.PaymentDestination
import kotlinx.coroutines.flow.update

class LobbyInfoNavigationLoader(
    private val model: LobbyInfoViewModel
) {

    suspend fun load() {
        // The flag is set before the IO call, so loading-state collectors see it for the whole
        // fetch.
        model.mutableLoadingState.update { first ->
            setLoadingTrue(first)
        }
        val value = runCatching {
            withContext(Dispatchers.IO) {
                model.messagesRepository.loadSchedule()
            }
        }
        value.onSuccess { second ->
            model.mutableLoadingState.update { LobbyStateUpdate(second, 0).update(it) }
            // An absent key gives null, which falls into the empty else branch, just as any
            // non-payment destination does.
            model.savedStateHandle.get<NavigationDestination>("nested_navigation").let { fourth ->
                when (fourth) {
                    is PaymentDestination -> {
                        val fifth = fourth.pending
                        // A pending payment navigation hands the daily reward on once
                        if (fifth) {
                            // With no reward, nothing is sent and pending stays true, so a later
                            // successful load tries again.
                            if (model.loadingState.value.dailyReward != null) {
                                val sixth = model.loadingState.value.dailyReward!!
                                val eighth = model.loadingState.value.isTakeTodayDailyReward
                                // trySend does not suspend, and its result is ignored, so pending
                                // is cleared even when the event is not delivered.
                                model
                                    .eventChannel
                                    .trySend(DailyRewardEvent(
                                        sixth,
                                        eighth
                                    ))
                                fourth.pending = false
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        // Only this path clears the loading flag directly.
        value.onFailure { third ->
            Timber.e(
                third
            )
            model.mutableLoadingState.update { fourth ->
                setLoadingFalse(fourth)
            }
        }
    }

}
