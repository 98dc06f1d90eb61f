/*
 * Feeds only the Command emissions of the dispatcher's shared flow to a HomeEventHandler2 bound to
 * this view model; collecting a shared flow never completes normally.
 */
package app.home

import com.trading.battle.presentation.home.HomeViewModel
import kotlinx.coroutines.flow.asSharedFlow
import app.model3.Command
import kotlinx.coroutines.flow.filterIsInstance

internal suspend fun HomeViewModel.collectHomeEvents() {
        dealsTracker.source.userMemorySource.dispatcher.asSharedFlow().filterIsInstance<Command>().collect(HomeEventHandler2(this))
    }
