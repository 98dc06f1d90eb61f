/*
 * Holds a composable lambda that builds one fixed PlinkoMVI.State and draws it through
 * plinkoContentDirect, with zero balances and bet, four ball-count options (only the 100 entry has
 * its second argument true) and 10 selected.
 */
package com.lannovia.app.presentation.screens.plinko

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.lannovia.app.presentation.screens.plinko.models.BallsNumber

object ComposableSingletonsPlinkoScreenKt {
    val `lambda$-269498750` = @Composable {
        val state = PlinkoMVI.State(
            isLoading = false,
            balance = 0L,
            localBalance = 0L,
            lastBallBonus = 0.0,
            ballsNumbers = listOf(
                BallsNumber(1, false),
                BallsNumber(10, false),
                BallsNumber(50, false),
                BallsNumber(100, true)
            ),
            selectedBallsNumber = BallsNumber(10, false),
            bet = 0L,
            ballRequests = emptyList(),
            isAvailable = false,
            isComplete = false,
            isPremium = false,
            isAwaitAds = false,
            ballsRequiredCount = 0,
            ballsDroppedCount = 0
        )
        // remember keeps this one empty handler across recompositions, so every action the content
        // sends is ignored.
        val lambda = remember<(PlinkoMVI.Action) -> Unit>({ { _ -> } })
        plinkoContentDirect(state, lambda)
    }
}
