package com.lannovia.app.domain.service

import com.lannovia.app.domain.model.feed.ConnectRequest
import com.lannovia.app.domain.repository.BattlefieldLobbyRepository

/**
 * Each method forwards its call unchanged to the injected repository, adding no logic of its own.
 */
class BattlefieldLobbyGateway(
    private val battlefieldLobbyRepository: BattlefieldLobbyRepository,
) {
    /**
     * The block is a plain non-suspending lambda; only the repository call around it may suspend.
     */
    suspend fun runWithConnection(block: () -> Unit) {
        battlefieldLobbyRepository.runWithConnection(block)
    }

    fun disconnect() = battlefieldLobbyRepository.disconnect()

    fun observeLobby() = battlefieldLobbyRepository.observeLobby()

    suspend fun connect(request: ConnectRequest) {
        battlefieldLobbyRepository.connect(request)
    }
}
