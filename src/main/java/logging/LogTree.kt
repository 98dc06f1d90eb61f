package logging

import timber.log.Timber

/**
 * A destination for log messages, planted in Timber; it receives every message of Timber and of
 * [Logger2]. Priorities are android.util.Log's (2 verbose … 7 assert).
 */
abstract class LogTree : Timber.Tree() {
    abstract fun log(exception: Throwable?, priority: Int, message: String?)

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) = log(t, priority, message)
}
