package com.lannovia.app.domain.service.auction

import com.lannovia.app.domain.model.miner.Miner

/** What an auction sells. */
sealed class Lot {
    data class MinerLot(val miner: Miner) : Lot()
}
