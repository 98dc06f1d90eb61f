package com.lannovia.app.android.service.notifier

/** An event the app may notify the user of; events of one [type] are notified once a cycle. */
interface NotifierEvent {
    fun type(): String
}
