package logging

import android.util.Log
import java.security.MessageDigest

/**
 * The app's logger: messages go to android.util.Log and to every [LogTree] planted in Timber.
 * [tag] sets the tag of the messages that follow it.
 */
object Logger : Logger2() {
    @JvmField
    val instance: Logger = this

    @JvmField
    val shared: Logger = this

    @JvmField
    val tree: Logger = this

    @JvmStatic
    fun i(tag: String, message: String) = emit(Log.INFO, tag, message, null)

    @JvmStatic
    fun d(tag: String, message: String) = emit(Log.DEBUG, tag, message, null)

    @JvmStatic
    fun w(tag: String, message: String) = emit(Log.WARN, tag, message, null)

    @JvmStatic
    fun e(tag: String, message: String, throwable: Throwable?) = emit(Log.ERROR, tag, message, throwable)

    @JvmStatic
    fun info(message: String?) = emit(Log.INFO, currentTag(), message, null)

    @JvmStatic
    fun info(tag: String, message: String) = emit(Log.INFO, tag, message, null)

    @JvmStatic
    fun debug(tag: String, message: String) = emit(Log.DEBUG, tag, message, null)

    @JvmStatic
    fun warn(tag: String, message: String) = emit(Log.WARN, tag, message, null)

    fun error(throwable: Throwable?, message: String) = emit(Log.ERROR, currentTag(), message, throwable)

    fun debugFormatted(format: String, vararg args: Any?) = emit(Log.DEBUG, currentTag(), String.format(format, *args), null)

    /** The MD5 of [url] in hex, a file name for what is cached from it. */
    @JvmStatic
    fun hashUrl(url: String?): String? {
        if (url.isNullOrEmpty()) return null
        val digest = MessageDigest.getInstance("MD5").digest(url.toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }
}
