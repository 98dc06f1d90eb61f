/*
 * Immutable value grouping integer order and tournament counts with decimal order figures for one
 * user.
 */
package com.lannovia.app.presentation.screens.lobby.models

/**
 * Every property is a required constructor parameter without defaults; the data class generates
 * equality, copy and component functions.
 */
data class UserStatistic(
    val ordersTotal: Int,
    val ordersWin: Int,
    val ordersLost: Int,
    val ordersAvg: Double,
    val ordersMax: Double,
    val ordersMin: Double,
    val ordersPercent: Double,
    val ordersMaxWon: Double,
    val ordersMaxLost: Double,
    val tournamentTotal: Int,
    val tournamentWeeklyWin: Int,
    val tournamentMonthlyWin: Int,
)
