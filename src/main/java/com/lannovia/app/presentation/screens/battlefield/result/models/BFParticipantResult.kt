package com.lannovia.app.presentation.screens.battlefield.result.models

/** One player of a team's result line. */
data class BFParticipantResult(
    val name: String,
    val avatar: String,
    val rating: Long,
    val isUser: Boolean,
    val isLeader: Boolean,
)
