/*
 * Turns the result screen's one-shot events into navigation: handed to a flow's collect, each
 * emitted Event passes through emit to handleEvent and becomes a single Navigator call.
 */
package com.lannovia.app.presentation.screens.battlefield.tutorial.result

import com.lannovia.app.presentation.navigation.Navigator
import com.lannovia.app.presentation.navigation.Routes

import kotlinx.coroutines.flow.FlowCollector

internal class EventCollector(
    private val navigator: Navigator
) : FlowCollector<TutorialBattlefieldResultMVI.Event> {
    override suspend fun emit(value: TutorialBattlefieldResultMVI.Event) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: TutorialBattlefieldResultMVI.Event) {
        when (event) {
            // Close goes through replaceAll with the lobby route, unlike the other two events,
            // which call navigate with their own route.
            TutorialBattlefieldResultMVI.Event.Close -> {
                navigator.replaceAll(Routes.LobbyScreen())
            }
            TutorialBattlefieldResultMVI.Event.NavToEntrance -> {
                navigator.navigate(Routes.BattlefieldLevels(false))
            }
            TutorialBattlefieldResultMVI.Event.ShowBoardingFinished -> {
                navigator.navigate(Routes.BoardingCompleteDialog)
            }
        }
    }
}
