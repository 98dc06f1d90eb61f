package com.lannovia.app.core.logger

import logging.Logger2

/**
 * The Compose version's logger: [logging.Logger2]'s calls, a tag set by [withTag] (or [getLog],
 * [getLogger], [forTag]) for the call that follows, and debug/error calls that take a throwable.
 */
object AppLogger : Logger2() {
    fun withTag(tag: String): AppLogger = apply { tag(tag) }

    fun getLog(tag: String): AppLogger = apply { tag(tag) }

    fun getLogger(tag: String): AppLogger = apply { tag(tag) }

    fun forTag(tag: String): AppLogger = apply { tag(tag) }

    fun d(message: String, throwable: Throwable?) = emit(android.util.Log.DEBUG, currentTag(), message, throwable)

    fun error(message: String, throwable: Throwable?) = emit(android.util.Log.ERROR, currentTag(), message, throwable)
}
