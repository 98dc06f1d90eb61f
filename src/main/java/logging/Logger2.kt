package logging

import android.util.Log
import timber.log.Timber

/**
 * Logging calls of the app: each takes a message or a throwable. [tag] names the tag
 * of the calls that follow it on the same thread; without one the tag is "App". It hands each
 * message on to the [LogTree]s planted in Timber.
 */
open class Logger2 {
    private val explicitTag = ThreadLocal<String>()

    fun tag(tag: String): Logger2 {
        explicitTag.set(tag)
        return this
    }

    protected fun currentTag(): String = explicitTag.get() ?: DEFAULT_TAG

    fun log(message: Any?) = emit(Log.DEBUG, currentTag(), message)
    fun debug(message: Any?) = emit(Log.DEBUG, currentTag(), message)
    fun info(message: Any?) = emit(Log.INFO, currentTag(), message)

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
