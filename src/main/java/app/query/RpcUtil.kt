package app.query

import android.content.Context
import android.util.Log
import app.bootstrap.RetryConnectTask
import app.media.BaseResampler
import app.prefs.PreferenceStore
import im.g2_2
import im.h2_2

/**
 * Holds the shared logging switches and the lazily built call descriptors for the four Order
 * methods used by OrderStub.
 */
object RpcUtil {

    var supportMultiProcess: Boolean = false
    var multiProcessChecked: Boolean = false
    var logEnabled = false
    /**
     * 4 equals Log.INFO, so debug output stays off until this is lowered; nothing logs at all
     * unless logEnabled is also set.
     */
    var logLevel = 4
    /**
     * Volatile so the double-checked getters below can read a built descriptor without taking the
     * lock.
     */
    @Volatile
    var listMethod: h2_2? = null
    @Volatile
    var pendingMethod: h2_2? = null
    @Volatile
    var completeMethod: h2_2? = null
    @Volatile
    var rollbackMethod: h2_2? = null
    @Volatile
    var changeTriggersMethod: h2_2? = null

    fun clamp(value: Int, min: Int, max: Int): Int {
        return when {
            value < min -> min
            value > max -> max
            else -> value
        }
    }

    /**
     * A mask of 3 ignores both arguments and yields capacity 0 with SUSPEND.
     */
    fun createChannel(capacity: Int, onBufferOverflow: ln.a_2, defaultsMask: Int): ln.c_2 {
        // Each set bit of defaultsMask replaces the matching argument with its default
        val resolvedCapacity = if ((defaultsMask and 1) != 0) 0 else capacity
        val resolvedOverflow = if ((defaultsMask and 2) != 0) ln.a_2.SUSPEND else onBufferOverflow
        return when (resolvedCapacity) {
            -2 -> {
                if (resolvedOverflow == ln.a_2.SUSPEND) {
                    ln.c_2(ln.f_2.b, null)
                } else {
                    ln.l_2(1, resolvedOverflow, null)
                }
            }
            -1 -> {
                // Capacity -1 accepts only SUSPEND and always becomes one slot that drops the
                // oldest element.
                require(resolvedOverflow == ln.a_2.SUSPEND) { "CONFLATED capacity cannot be used with non-default onBufferOverflow" }
                ln.l_2(1, ln.a_2.DROP_OLDEST, null)
            }
            0 ->  {
                if (resolvedOverflow == ln.a_2.SUSPEND) {
                    ln.c_2(0, null)
                } else {
                    ln.l_2(1, resolvedOverflow, null)
                }
            }
            // Here the overflow policy is ignored.
            Int.MAX_VALUE -> ln.c_2(Int.MAX_VALUE, null)
            else -> if (resolvedOverflow == ln.a_2.SUSPEND) {
                ln.c_2(resolvedCapacity, null)
            } else {
                ln.l_2(resolvedCapacity, resolvedOverflow, null)
            }
        }
    }

    /**
     * Rounds half away from zero to the nearest whole unit, e.g. 1_499_999 ns gives 1 ms and
     * -1_500_000 ns gives -2 ms.
     */
    fun formatDuration(durationNanos: Long): String {
        // Negative values subtract the half unit before the truncating division so rounding stays
        // symmetric around zero.
        val temp = if (durationNanos <= -999500000) {
            val nanosInMillis = durationNanos - 500000000
            "${nanosInMillis / 1000000000} s "
        } else if (durationNanos <= -999500) {
            val nanosInMillis = durationNanos - 500000
            "${nanosInMillis / 1000000} ms"
        } else if (durationNanos <= 0) {
            val nanosInMicros = durationNanos - 500
            "${nanosInMicros / 1000} µs"
        } else if (durationNanos < 999500) {
            val nanosInMicros = durationNanos + 500
            "${nanosInMicros / 1000} µs"
        } else if (durationNanos < 999500000) {
            val nanosInMillis = durationNanos + 500000
            "${nanosInMillis / 1000000} ms"
        } else {
            val nanosInSeconds = durationNanos + 500000000
            "${nanosInSeconds / 1000000000} s "
        }.toString()

        // Right-aligned in a field of six characters so columns of durations line up.
        return String.format("%6s", temp)
    }

    /**
     * The preference is read only on the first call; later changes to it are not seen by this
     * process.
     */
    fun isMultiProcessSupported(): Boolean {
        if (!multiProcessChecked) {
            supportMultiProcess = PreferenceStore.getBoolean("sp_multi_info", "is_support_multi_process", false)
            multiProcessChecked = true
        }
        return supportMultiProcess
    }

    fun logVerbose(tag: String?, vararg args: Any?) {
        if (!logEnabled) return
        // Logged at verbose level, but gated on the INFO threshold.
        if (logLevel <= Log.INFO) {
            val message = if (args.isEmpty()) "" else buildString {
                // Each argument is followed by a space and a null prints as " null "; no arguments
                // give an empty message.
                args.forEach { arg -> append(arg?.toString() ?: " null "); append(" ") }
            }
            Log.v(tag, message)
        }
    }

    fun logInfo(tag: String?, message: String?) {
        if (!logEnabled) return
        // Null messages are dropped here, whereas the throwable variants pass a null message
        // through.
        if (message == null) return
        if (logLevel <= Log.INFO) {
            Log.i(tag, message)
        }
    }

    fun logDebug(message: String?) {
        if (!logEnabled) return
        if (message == null) return
        if (logLevel <= Log.DEBUG) {
            Log.d("CSJ_VIDEO_MEDIA", message)
        }
    }

    fun logDebugThrowable(message: String?, throwable: Throwable?) {
        if (!logEnabled) return
        if (logLevel <= Log.DEBUG) {
            Log.d("CSJ_VIDEO_MEDIA", message, throwable)
        }
    }

    fun logError(tag: String?, message: String?) {
        if (!logEnabled) return

        if (message == null) return
        if (logLevel <= Log.ERROR) {
            Log.e(tag, message)
        }
    }

    fun logErrorThrowable(tag: String?, message: String?, throwable: Throwable?) {
        if (!logEnabled) return
        if (logLevel <= Log.ERROR) {
            Log.e(tag, message, throwable)
        }
    }

    fun logDefaultTag(message: String?) {
        if (!logEnabled) return
        logInfo("Logger", message)
    }

    fun logFormatted(task: yn.a_2, queue: yn.c_2, tag: String) {
        yn.f_2.i.fine("${queue.b} ${String.format("%-22s", tag)}: ${task.a}")
    }

    fun checkFunctionCast(i: Int, obj: Any?) {
        // A null object always passes the check.
        if (obj != null && !isFunctionArity(i, obj)) {
            val targetName = "kotlin.jvm.functions.Function$i"
            val exception = ClassCastException("${obj::class.java.name} cannot be cast to $targetName")
            wo.e_2.B(RpcUtil::class.java.name, exception)
            throw exception
        }
    }

    /**
     * Types not listed map to -1, so they never match a non-negative arity.
     */
    fun isFunctionArity(i: Int, obj: Any?): Boolean {
        return obj is qm.a_2 &&
                when (obj) {
                    is kotlin.jvm.internal.i_2 -> obj.arity
                    is bn.a_2 -> 0
                    is bn.l_2 -> 1
                    is bn.p_2 -> 2
                    is bn.q_2 -> 3
                    is RetryConnectTask -> 4
                    else -> -1
                } == i
    }

    fun getChangeTriggersMethod(): h2_2 {
        var method = changeTriggersMethod
        if (method == null) {
            // Re-read under the lock so only one thread builds the descriptor; later callers take
            // the fast path above.
            synchronized(RpcUtil::class.java) {
                method = changeTriggersMethod
                if (method == null) {
                    val builder = h2_2.b()
                    builder.c = g2_2.UNARY
                    // Request is StopLevels and the response is EmptyMessage.
                    builder.d = h2_2.a("tr_trading.protocol.trading.Order", "ChangeTriggers")
                    builder.e = true
                    val defaultInstance = StopLevels.getDefaultInstance()
                    val serializer = lm.c_2.a
                    builder.a = lm.b_2(defaultInstance)
                    val emptyInstance = EmptyMessage.emptyInstance()
                    builder.b = lm.b_2(emptyInstance)
                    method = builder.a()
                    changeTriggersMethod = method
                }
            }
        }
        return method!!
    }

    fun getCompleteMethod(): h2_2 {
        var method = completeMethod
        if (method == null) {
            synchronized(RpcUtil::class.java) {
                method = completeMethod
                if (method == null) {
                    val builder = h2_2.b()
                    builder.c = g2_2.UNARY
                    // Request is IdMessage and the response is Deal.
                    builder.d = h2_2.a("tr_trading.protocol.trading.Order", "Complete")
                    builder.e = true
                    val defaultInstance = IdMessage.getDefaultInstance()
                    val serializer = lm.c_2.a
                    builder.a = lm.b_2(defaultInstance)
                    val emptyInstance = Deal.getDefaultInstance()
                    builder.b = lm.b_2(emptyInstance)
                    method = builder.a()
                    completeMethod = method
                }
            }
        }
        return method!!
    }

    fun getListMethod(): h2_2 {
        var method = listMethod
        if (method == null) {
            synchronized(RpcUtil::class.java) {
                method = listMethod
                if (method == null) {
                    val builder = h2_2.b()
                    builder.c = g2_2.UNARY
                    // Request is ItemQuery and the response is ItemList.
                    builder.d = h2_2.a("tr_trading.protocol.trading.Order", "List")
                    builder.e = true
                    val defaultInstance = ItemQuery.getDefaultInstance()
                    val serializer = lm.c_2.a
                    builder.a = lm.b_2(defaultInstance)
                    val instance = ItemList.getInstance()
                    builder.b = lm.b_2(instance)
                    method = builder.a()
                    listMethod = method
                }
            }
        }
        return method!!
    }

    fun getRollbackMethod(): h2_2 {
        var method = rollbackMethod
        if (method == null) {
            synchronized(RpcUtil::class.java) {
                method = rollbackMethod
                if (method == null) {
                    val builder = h2_2.b()
                    builder.c = g2_2.UNARY
                    // Request is IdRequest and the response is EmptyMessage2.
                    builder.d = h2_2.a("tr_trading.protocol.trading.Order", "Rollback")
                    builder.e = true
                    val defaultInstance = IdRequest.getDefaultInstance()
                    val serializer = lm.c_2.a
                    builder.a = lm.b_2(defaultInstance)
                    val instance = EmptyMessage2.getInstance()
                    builder.b = lm.b_2(instance)
                    method = builder.a()
                    rollbackMethod = method
                }
            }
        }
        return method!!
    }

    fun isFragmentContextFixDisabled(context: Context): Boolean {
        // Resolves the entry point from the application component
        wo.e_2.p(ConfigReader.getComponent(context.applicationContext), bm.a_2::class.java) as bm.a_2

        val bindingWrapper = rc.u0_2.j
        // At most one binding of the flag is allowed; a second one fails here.
        BaseResampler.checkState(bindingWrapper.h <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")

        // With no binding the fix counts as disabled; otherwise the single bound value decides.
        return if (bindingWrapper.isEmpty()) true else (bindingWrapper.l_4() as rc.a_2).next() as Boolean
    }
}
