package app.home

import com.trading.battle.presentation.home.HomeViewModel
import kotlinx.coroutines.flow.asSharedFlow

internal suspend fun HomeViewModel.collectHomeEvents() {
        // Never returns normally, because collecting a shared flow suspends until cancelled.
        dealsTracker.flowHolder.flowHolder.commands.asSharedFlow().collect(HomeEventHandler2(this))
    }
