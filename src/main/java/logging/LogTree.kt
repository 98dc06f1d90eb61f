package logging

/**
 * A destination for log messages; planted trees receive every message of [Logger].
 * Priorities are android.util.Log's (2 verbose … 7 assert).
 */
abstract class LogTree {
    abstract fun log(exception: Throwable?, priority: Int, message: String?)
}
