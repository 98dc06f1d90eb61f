package com.lannovia.app.presentation.screens.wallet.multi

object MultiWalletMVI {
    /** Inputs of the multi-wallet screen and its dialogs. */
    sealed interface Action {
        data object CloseUnlockDialog : Action
        data object OpenAuction : Action
        data object OpenChallenges : Action
        data object OpenLuckyZone : Action
        data object OpenMiner : Action
        data object OpenRoulette : Action
    }
}
