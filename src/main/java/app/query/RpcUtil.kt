/*
 * Holds logging switches and helpers, plus lazily built gRPC method descriptors for the Order
 * service that OrderStub calls. Each descriptor getter uses double-checked locking on a volatile
 * field, so the first caller builds the descriptor and later callers reuse that instance. The log
 * helpers stay silent until logEnabled is set, then filter by comparing logLevel with Android's
 * Log priority constants. formatDuration and clamp are standalone utilities with no shared state.
 */
package app.query

import android.content.Context
import android.util.Log
import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils

object RpcUtil {

    var supportMultiProcess: Boolean = false
    var multiProcessChecked: Boolean = false
    /**
     * Every log helper checks this first; while it is false nothing is written, whatever logLevel
     * says.
     */
    var logEnabled = false
    /**
     * This is the minimum Android priority to emit. The value 4 equals Log.INFO, so by default
     * info and error messages pass while verbose and debug are dropped.
     */
    var logLevel = 4
    @Volatile
    private var listMethod: MethodDescriptor<ItemQuery, ItemList>? = null
    @Volatile
    var pendingMethod: MethodDescriptor<*, *>? = null
    @Volatile
    private var completeMethod: MethodDescriptor<IdMessage, Deal>? = null
    @Volatile
    private var rollbackMethod: MethodDescriptor<IdRequest, EmptyMessage2>? = null
    @Volatile
    private var changeTriggersMethod: MethodDescriptor<StopLevels, EmptyMessage>? = null

    /**
     * Bounds value to [min, max], checking min first: clamp(15, 0, 10) gives 10 and clamp(-3, 0,
     * 10) gives 0.
     */
    fun clamp(value: Int, min: Int, max: Int): Int {
        return when {
            value < min -> min
            value > max -> max
            else -> value
        }
    }

    /**
     * Picks µs, ms or s and rounds half away from zero by adding half a unit before integer
     * division, then left-pads to width six. For example, 1,500,000 ns gives (1,500,000 + 500,000)
     * / 1,000,000 = 2 ms.
     */
    fun formatDuration(durationNanos: Long): String {
        // Negative inputs mirror the positive branches with negated thresholds and subtract the
        // half unit instead, so rounding is symmetric around zero.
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

        return String.format("%6s", temp)
    }

    /**
     * Appends each argument followed by a space and prints null as " null ". Arguments ("a", null)
     * yield "a  null  ", and no arguments yield an empty message.
     */
    fun logVerbose(tag: String?, vararg args: Any?) {
        if (!logEnabled) return
        // Logged at verbose level and gated on the VERBOSE threshold.
        if (logLevel <= Log.VERBOSE) {
            val message = if (args.isEmpty()) "" else buildString {
                args.forEach { arg -> append(arg?.toString() ?: " null "); append(" ") }
            }
            Log.v(tag, message)
        }
    }

    fun logInfo(tag: String?, message: String?) {
        if (!logEnabled) return
        // Null messages are dropped here, while logDebugThrowable and logErrorThrowable do not
        // check the message for null.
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

    /**
     * Routes through logInfo under the fixed tag "Logger", so it also needs logLevel at or below
     * Log.INFO.
     */
    fun logDefaultTag(message: String?) {
        if (!logEnabled) return
        logInfo("Logger", message)
    }

    /**
     * Builds a UNARY descriptor whose name comes from generateFullMethodName on service and
     * method. The proto default instances serve as prototypes for the lite marshallers that encode
     * requests and parse responses.
     */
    fun getChangeTriggersMethod(): MethodDescriptor<StopLevels, EmptyMessage> {
        // Reading the volatile field once into a local keeps the fast path to a single volatile
        // read.
        var method = changeTriggersMethod
        if (method == null) {
            synchronized(RpcUtil::class.java) {
                // Re-read inside the lock, because another thread may have built and stored the
                // descriptor between the first check and acquiring the monitor.
                method = changeTriggersMethod
                if (method == null) {
                    val builder = MethodDescriptor.newBuilder<Any, Any>()
                    builder.setType(MethodDescriptor.MethodType.UNARY)
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("tr_trading.protocol.trading.Order", "ChangeTriggers"))
                    builder.setSampledToLocalTracing(true)
                    val defaultInstance = StopLevels.getDefaultInstance()
                    // The builder is typed Any, Any, so the marshallers are cast to fit it and the
                    // built descriptor is cast back to the concrete types.
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance) as MethodDescriptor.Marshaller<Any>)
                    val emptyInstance = EmptyMessage.emptyInstance()
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(emptyInstance) as MethodDescriptor.Marshaller<Any>)
                    method = builder.build() as MethodDescriptor<StopLevels, EmptyMessage>
                    changeTriggersMethod = method
                }
            }
        }
        return method!!
    }

    /**
     * Same double-checked pattern, for Complete, whose responses parse into Deal.
     */
    fun getCompleteMethod(): MethodDescriptor<IdMessage, Deal> {
        var method = completeMethod
        if (method == null) {
            synchronized(RpcUtil::class.java) {
                method = completeMethod
                if (method == null) {
                    val builder = MethodDescriptor.newBuilder<Any, Any>()
                    builder.setType(MethodDescriptor.MethodType.UNARY)
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("tr_trading.protocol.trading.Order", "Complete"))
                    builder.setSampledToLocalTracing(true)
                    val defaultInstance = IdMessage.getDefaultInstance()
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance) as MethodDescriptor.Marshaller<Any>)
                    val emptyInstance = Deal.getDefaultInstance()
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(emptyInstance) as MethodDescriptor.Marshaller<Any>)
                    method = builder.build() as MethodDescriptor<IdMessage, Deal>
                    completeMethod = method
                }
            }
        }
        return method!!
    }

    /**
     * Same pattern for List, parsing ItemList responses. All four getters lock the same class
     * monitor, so building one briefly blocks building the others.
     */
    fun getListMethod(): MethodDescriptor<ItemQuery, ItemList> {
        var method = listMethod
        if (method == null) {
            synchronized(RpcUtil::class.java) {
                method = listMethod
                if (method == null) {
                    val builder = MethodDescriptor.newBuilder<Any, Any>()
                    builder.setType(MethodDescriptor.MethodType.UNARY)
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("tr_trading.protocol.trading.Order", "List"))
                    builder.setSampledToLocalTracing(true)
                    val defaultInstance = ItemQuery.getDefaultInstance()
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance) as MethodDescriptor.Marshaller<Any>)
                    val instance = ItemList.getInstance()
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(instance) as MethodDescriptor.Marshaller<Any>)
                    method = builder.build() as MethodDescriptor<ItemQuery, ItemList>
                    listMethod = method
                }
            }
        }
        return method!!
    }

    /**
     * Same pattern for Rollback, parsing responses with the EmptyMessage2 prototype.
     */
    fun getRollbackMethod(): MethodDescriptor<IdRequest, EmptyMessage2> {
        var method = rollbackMethod
        if (method == null) {
            synchronized(RpcUtil::class.java) {
                method = rollbackMethod
                if (method == null) {
                    val builder = MethodDescriptor.newBuilder<Any, Any>()
                    builder.setType(MethodDescriptor.MethodType.UNARY)
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("tr_trading.protocol.trading.Order", "Rollback"))
                    builder.setSampledToLocalTracing(true)
                    val defaultInstance = IdRequest.getDefaultInstance()
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance) as MethodDescriptor.Marshaller<Any>)
                    val instance = EmptyMessage2.getInstance()
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(instance) as MethodDescriptor.Marshaller<Any>)
                    method = builder.build() as MethodDescriptor<IdRequest, EmptyMessage2>
                    rollbackMethod = method
                }
            }
        }
        return method!!
    }

}
