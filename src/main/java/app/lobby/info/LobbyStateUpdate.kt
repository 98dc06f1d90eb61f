/*
 * Applies a loaded ListDailyReward to a LobbyState. The copy stores the reward, sets
 * dailyRewardLoading to false and derives isTakeTodayDailyReward from the reward's completion
 * flag. Both caseId branches build the same copy.
 */
package app.lobby.info

import app.model3.ListDailyReward
import kotlin.jvm.internal.Lambda

class LobbyStateUpdate(
    val source: ListDailyReward,
    val caseId: Int
) : Lambda<Any?>(1), kotlin.jvm.functions.Function1<Any?, Any?> {

    fun update(state: LobbyState): LobbyState {
        val caseId = this.caseId
        val source = this.source
        return when (caseId) {

            0 -> state.copy(

                dailyReward = source,

                dailyRewardLoading = false,

                isTakeTodayDailyReward =
                    source.completed?.isCompleted ?: false

            )

            else -> state.copy(

                dailyReward = source,

                dailyRewardLoading = false,

                isTakeTodayDailyReward =
                    source.completed?.isCompleted ?: false

            )
        }
    }

    /**
     * invoke casts its argument to LobbyState, so any other input throws ClassCastException.
     */
    override fun invoke(state: Any?): Any? {
        return when (caseId) {
            0 -> update(state as LobbyState)
            else -> update(state as LobbyState)
        }
    }
}
