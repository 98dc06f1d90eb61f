package com.lannovia.app.presentation.screens.wallet.models

/**
 * The wallet tutorial's unlock dialog: the [currencies] the exchanger still waits for and where the
 * dialog sends the user to earn them ([suggest]).
 */
data class TutorialWalletState(
    val currencies: List<Currency>,
    val suggest: Suggest,
) {
    enum class Currency { Btc, Eth }

    enum class Suggest { Auction, Roulette }
}
