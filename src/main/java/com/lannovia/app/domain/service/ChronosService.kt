package com.lannovia.app.domain.service

/** The app's clock. */
object ChronosService {
    /** The current time, in epoch milliseconds. */
    fun now(): Long = System.currentTimeMillis()
}
