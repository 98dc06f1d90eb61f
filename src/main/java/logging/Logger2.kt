package logging

import android.util.Log
import timber.log.Timber

/**
 * Logging calls of the app: each takes a message or a throwable. [tag] (or [setTag]) names the tag
 * of the calls that follow it on the same thread; without one the tag is "App". It hands each
 * message on to the [LogTree]s planted in Timber.
 */
open class Logger2 {
    private val explicitTag = ThreadLocal<String>()

    fun tag(tag: String): Logger2 {
        explicitTag.set(tag)
        return this
    }

    fun setTag(tag: String) {
        explicitTag.set(tag)
    }

    protected fun currentTag(): String = explicitTag.get() ?: DEFAULT_TAG

    fun log(message: Any?) = emit(Log.DEBUG, currentTag(), message)
    fun trace(message: Any?) = emit(Log.VERBOSE, currentTag(), message)
    fun verbose(message: Any?) = emit(Log.VERBOSE, currentTag(), message)
    fun debug(message: Any?) = emit(Log.DEBUG, currentTag(), message)
    fun debug(format: String, args: Array<Any?>) = emit(Log.DEBUG, currentTag(), String.format(format, *args))
    fun d(message: Any?) = emit(Log.DEBUG, currentTag(), message)
    fun info(message: Any?) = emit(Log.INFO, currentTag(), message)
    fun logInfo(message: Any?) = emit(Log.INFO, currentTag(), message)
    fun warn(message: Any?) = emit(Log.WARN, currentTag(), message)
    fun warning(message: Any?) = emit(Log.WARN, currentTag(), message)
    fun logWarning(message: Any?) = emit(Log.WARN, currentTag(), message)
    fun error(message: Any?) = emit(Log.ERROR, currentTag(), message)
    fun e(message: Any?) = emit(Log.ERROR, currentTag(), message)
    fun e(error: Throwable?, message: String?) = emit(Log.ERROR, currentTag(), message, error)
    fun logError(message: Any?) = emit(Log.ERROR, currentTag(), message)
    fun logError(error: Throwable?, message: String?) = emit(Log.ERROR, currentTag(), message, error)

    private fun emit(priority: Int, tag: String, message: Any?) {
        if (message is Throwable) emit(priority, tag, message.message, message)
        else emit(priority, tag, message?.toString(), null)
    }

    protected fun emit(priority: Int, tag: String, message: String?, throwable: Throwable?) {
        explicitTag.remove()
        Log.println(priority, tag, message + (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
        log(throwable, priority, message)
    }

    fun log(exception: Throwable?, priority: Int, message: String?) {
        for (tree in Timber.forest()) {
            if (tree is LogTree) tree.log(exception, priority, message)
        }
    }

    companion object {
        const val DEFAULT_TAG = "App"
    }
}
