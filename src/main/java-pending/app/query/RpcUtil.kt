/*
 * Groups unrelated helpers. createChannel applies a defaults bitmask, then maps capacity and
 * overflow policy onto one of two ln constructors. isMultiProcessSupported caches a preference
 * flag after its first read. checkFunctionCast throws unless isFunctionArity matches an object's
 * arity. logFormatted and isFragmentContextFixDisabled stand alone.
 */
package app.query

import android.content.Context
import android.util.Log
import app.bootstrap.RetryConnectTask
import app.media.BaseResampler
import app.prefs.PreferenceStore
import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils

object RpcUtil {

    fun createChannel(capacity: Int, onBufferOverflow: ln.a_2, defaultsMask: Int): ln.c_2 {
        // Each set bit of defaultsMask replaces the matching argument with its default
        val resolvedCapacity = if ((defaultsMask and 1) != 0) 0 else capacity
        val resolvedOverflow = if ((defaultsMask and 2) != 0) ln.a_2.SUSPEND else onBufferOverflow
        // Example: capacity 5 with DROP_OLDEST gives ln.l_2(5, DROP_OLDEST, null), while capacity
        // 5 with SUSPEND gives ln.c_2(5, null). A defaultsMask of 3 forces capacity 0 and SUSPEND,
        // so the result is ln.c_2(0, null).
        return when (resolvedCapacity) {
            -2 -> {
                if (resolvedOverflow == ln.a_2.SUSPEND) {
                    ln.c_2(ln.f_2.b, null)
                } else {
                    ln.l_2(1, resolvedOverflow, null)
                }
            }
            -1 -> {
                // Capacity -1 accepts only SUSPEND, which it then turns into DROP_OLDEST with
                // capacity 1; any other policy makes require throw IllegalArgumentException.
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
            Int.MAX_VALUE -> ln.c_2(Int.MAX_VALUE, null)
            else -> if (resolvedOverflow == ln.a_2.SUSPEND) {
                ln.c_2(resolvedCapacity, null)
            } else {
                ln.l_2(resolvedCapacity, resolvedOverflow, null)
            }
        }
    }

    fun isMultiProcessSupported(): Boolean {
        // The preference is read on the first call only; later calls return the cached value, so a
        // later change to the stored flag is not seen.
        if (!multiProcessChecked) {
            supportMultiProcess = PreferenceStore.getBoolean("sp_multi_info", "is_support_multi_process", false)
            multiProcessChecked = true
        }
        return supportMultiProcess
    }

    fun logFormatted(task: yn.a_2, queue: yn.c_2, tag: String) {
        // The tag is left-justified and padded to 22 characters, so "run" is followed by 19 spaces
        // before the colon.
        yn.f_2.i.fine("${queue.b} ${String.format("%-22s", tag)}: ${task.a}")
    }

    fun checkFunctionCast(i: Int, obj: Any?) {
        // Null always passes. Example: i = 2 with an object whose arity resolves to 1 throws
        // ClassCastException naming kotlin.jvm.functions.Function2, after handing it to wo.e_2.B.
        if (obj != null && !isFunctionArity(i, obj)) {
            val targetName = "kotlin.jvm.functions.Function$i"
            val exception = ClassCastException("${obj::class.java.name} cannot be cast to $targetName")
            wo.e_2.B(RpcUtil::class.java.name, exception)
            throw exception
        }
    }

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

    fun isFragmentContextFixDisabled(context: Context): Boolean {
        // Resolves the entry point from the application component
        wo.e_2.p(ConfigReader.getComponent(context.applicationContext), bm.a_2::class.java) as bm.a_2

        val bindingWrapper = rc.u0_2.j
        // More than one bound value fails checkState. No value makes the method answer true;
        // otherwise the first value's next() is read as a Boolean.
        BaseResampler.checkState(bindingWrapper.h <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")

        return if (bindingWrapper.isEmpty()) true else (bindingWrapper.l_4() as rc.a_2).next() as Boolean
    }
}
