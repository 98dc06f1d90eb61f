package com.lannovia.app.presentation.screens.battlefield.tutorial.result

object TutorialBattlefieldResultMVI {
    /** One-off effects of the tutorial result screen. */
    sealed interface Event {
        data object Close : Event
        data object NavToEntrance : Event
        data object ShowBoardingFinished : Event
    }
}
