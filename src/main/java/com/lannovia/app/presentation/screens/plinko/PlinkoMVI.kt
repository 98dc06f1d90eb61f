/*
 * Defines the Plinko screen's contract: an immutable State snapshot, the Action values sent in
 * from the UI, and the one-off Event values sent out for navigation, ads, vibration and closing.
 * DropStart and DropEnd each carry a Long id.
 */
package com.lannovia.app.presentation.screens.plinko

import com.lannovia.app.platform.BuildConfig
import com.lannovia.app.presentation.screens.plinko.models.BallsNumber
import com.lannovia.app.presentation.screens.plinko.composable.PlinkoBallRequest

object PlinkoMVI {

    /**
     * A default State has an empty ballsNumbers list and a null selectedBallsNumber, so no ball
     * count is chosen until one is set.
     */
    data class State(
        val isLoading: Boolean = false,
        val balance: Long = 0L,
        val localBalance: Long = 0L,
        val lastBallBonus: Double = 0.0,
        val ballsNumbers: List<BallsNumber> = emptyList(),
        val selectedBallsNumber: BallsNumber? = null,
        val bet: Long = 0L,
        // Игры
        val ballRequests: List<PlinkoBallRequest> = emptyList(),
        val isAvailable: Boolean = false,
        val isComplete: Boolean = false,
        val isPremium: Boolean = false,
        val isAwaitAds: Boolean = false,
        val ballsRequiredCount: Int = 0,
        val ballsDroppedCount: Int = 0,
    ) {
        /**
         * Plain Long addition: for example, balance 500 and localBalance 120 give 620.
         */
        fun getTotalBalance(): Long = balance + localBalance
    }

    sealed interface Action {
        data object Close : Action
        data class DropStart(val id: Long) : Action
        data class DropEnd(val id: Long) : Action
        data object StartBonusGame : Action
        data object StartMainGame : Action
        data object AdsShown : Action
        data object IncrementBet : Action
        data object DecrementBet : Action
        data class SelectBallsNumber(val number: BallsNumber) : Action
    }

    sealed interface Event {
        data object Close : Event
        data object NavToPremium : Event
        data object NavToNotEnoughMoney : Event
        data object ShowAds : Event
        data object Vibrate : Event
        data object LoadAds : Event
    }

    // The build config is read first; the count is the same either way.
    val maxBallsCount: Int = run {
        BuildConfig.isDebug
        // run returns its last expression, so maxBallsCount is 25 in debug and release builds
        // alike.
        25
    }
}
