/*
 * Offers a single suspending call that loads all the user's miners as a list.
 */
package com.lannovia.app.domain.repository

import com.lannovia.app.domain.model.miner.Miner

/** The user's miners. */
interface MinerRepository {
    suspend fun getMiners(): List<Miner>
}
