/*
 * Each method casts the single stored target to the one type it needs, such as a rectangle, a
 * performance trace, an encoder builder, a repository, a crash controller, a barcode writer or a
 * buffered reader. Only the methods that match the object given to the constructor can run; any
 * other method throws ClassCastException at its cast. The reading methods share the buffer's read
 * index e, limit f, checksum b and byte counter m, and each read or skip advances all of them
 * together.
 */
package app.core

import android.graphics.RectF
import bf.g0_2
import com.google.firebase.perf.metrics.Trace
import data.SessionRepository
import data.SettingsRepository
import data.TextRepository
import data.UserRepository
import io.grpc.internal.w1_2
import java.io.IOException
import java.io.StringWriter
import java.io.Writer
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import pd.z_2
import prefs.LocalPreferences

class TraceEncoder(@JvmField val traceTarget : Any?) : rf.b_2 {

    /**
     * These constructors pass their argument through unchanged, so a null argument leaves
     * traceTarget null.
     */
    constructor(target : c7.r_2?) : this(target as Any?)

    constructor(repository : TextRepository?) : this(repository as Any?)

    constructor(repository : UserRepository?) : this(repository as Any?)

    constructor(repository : SessionRepository?) : this(repository as Any?)

    constructor(localPreferences : LocalPreferences) : this(localPreferences as Any)

    constructor(target : me.h_2?) : this(target as Any?)

    constructor(repository : SettingsRepository?) : this(repository as Any?)

    constructor(target : na.a_2?) : this(target as Any?)

    constructor(target : im.j2_2?) : this(target as Any?)

    // Variant 18 holds a pool with a one-minute time unit, every other variant holds a writer.
    constructor(variant : Int) : this(
        if (variant != 18) wf.g_2(0) else zn.l_2(yn.f_2.h, TimeUnit.MINUTES)
    )

    /**
     * Builds the same zn.l_2 as variant 18, but with the caller's time unit instead of minutes.
     */
    constructor(timeUnit : TimeUnit) : this(zn.l_2(yn.f_2.h, timeUnit) as Any)

    // Region code of a point relative to the rectangle: 1 left, 2 right, 4 below, 8 above.
    fun computeOutCode(x: Float, y: Float): Byte {
        val rect = traceTarget as RectF
        var code: Byte = if (x < rect.left) {
            1
        } else if (!(x > rect.right)) {
            0
        } else {
            2
        }
        // Points on the top or bottom edge stay inside. For the rect (0,0,10,10), the point
        // (-1,20) gives 1 or 4, which is 5.
        if (y > rect.bottom) {
            code = (code.toInt() or 4).toByte()
        } else if (y < rect.top) {
            code = (code.toInt() or 8).toByte()
        }
        return code
    }

    fun toProto(): g0_2 {
        val builder = g0_2.U()
        builder.v((traceTarget as Trace).d)
        builder.t((traceTarget as Trace).k.a)
        val t: Trace = traceTarget as Trace
        builder.u(t.k.b(t.l))
        // Makes one builder.s call per entry of the trace's e map, keyed by that entry's a.
        for (c in (traceTarget as Trace).e.values as Collection<ue.c_2>) {
            val name = c.a
            builder.s(c.b.get(), name)
        }
        val h = (traceTarget as Trace).h as ArrayList<Trace>
        if (!h.isEmpty()) {
            for (trace in h) {
                // Each subtrace is wrapped in a fresh encoder, so the recursion is as deep as the
                // traces are nested.
                builder.p(TraceEncoder(trace).toProto())
            }
        }
        val attributes = (traceTarget as Trace).attributes
        // builder.n() is called before each direct write to builder.b, here and again in the
        // session step.
        builder.n()
        g0_2.F(builder.b as g0_2).putAll(attributes)

        // Add the perf session information for the corresponding trace.
        val sessionTrace = traceTarget as Trace
        // Copies the list while holding its own monitor, so any writer that locks g cannot change
        // it during the copy.
        val perfSessions: List<xe.a_2> = synchronized(sessionTrace.g) {
            // Shallow copy of the list without null entries.
            val perfSessionList = ArrayList<xe.a_2>()
            for (sessionDetails in sessionTrace.g as List<xe.a_2?>) {
                sessionDetails?.let { perfSessionList.add(it) }
            }
            Collections.unmodifiableList(perfSessionList)
        }

        val perfSessionArray = xe.a_2.b(perfSessions)
        // When b returns null, no session field is written.
        if (perfSessionArray != null) {
            val perfSessionProtos = Arrays.asList(*perfSessionArray)
            builder.n()
            g0_2.H(builder.b as g0_2, perfSessionProtos)
        }

        return builder.l() as g0_2
    }

    fun encode(o: Any?): String {
        val writer = StringWriter()
        try {
            encode(o, writer)
        } catch (e: IOException) {
        }
        return writer.toString()
    }

    @Throws(IOException::class)
    fun encode(o: Any?, writer: Writer?) {
        val encoderBuilder = traceTarget as be.d_2
        // Builds a new context on each call from the builder's four fields, so no encoding state
        // carries over between calls.
        val context = be.e_2(writer, encoderBuilder.a, encoderBuilder.b, encoderBuilder.c, encoderBuilder.d)
        context.h(o)
        context.j()
        // Flushing after j ensures the output reaches the writer before the method returns.
        context.b.flush()
    }

    // Returns false without sending when the repository's current value is rejected.
    suspend fun submit(text: String?): Boolean {
        val repository = traceTarget as TextRepository
        if (hn.n_2.N(repository.source.value())) {
            return false
        }
        repository.send(text)
        return true
    }

    fun handleUncaughtException(settingsProvider: s2.m_2?, thread: Thread, e: Throwable?) {
        val controller = traceTarget as pd.o_2
        synchronized(controller) {
            md.e_2.a.c("Handling uncaught exception \"" + e + "\" from thread " + thread.name, null)
            val timestamp = System.currentTimeMillis()
            // The timestamp is taken before the task is scheduled. z_2.a then waits on the task,
            // and every exception is logged and not rethrown.
            val task = controller.e.u(pd.k_2(controller, timestamp, e, thread, settingsProvider))
            try {
                z_2.a(task)
            } catch (e2: TimeoutException) {
                md.e_2.a.d("Cannot send reports. Timed out while fetching settings.", null)
            } catch (e2: Exception) {
                md.e_2.a.d("Error handling uncaught exception", e2)
            }
        }
    }

    // Only format 15 is accepted; the contents are prefixed with "0" and written as format 8.
    override fun i(contents: String?, format: Int, width: Int, height: Int, hints: MutableMap<Any?, Any?>?): tf.b_2 {
        if (format != 15) {
            throw IllegalArgumentException("Can only encode UPC-A, but got ".plus(lh.t_2.B(format)))
        }
        // The delegate receives the caller's width, height and hints unchanged.
        return (traceTarget as wf.g_2).i("0".plus(contents.toString()), 8, width, height, hints)
    }

    fun readUnsignedByte(): Int {
        val buffer = traceTarget as w1_2
        val end = buffer.f
        var start = buffer.e
        val value: Int
        // Reads from array d while e is below f and advances e; otherwise reads from a. Masking
        // with 0xff keeps the value in 0..255.
        if (end - start > 0) {
            value = buffer.d[start].toInt() and 0xff
            start++
            buffer.e = start
        } else {
            value = buffer.a.readUnsignedByte()
        }
        // The checksum and counter m update for every byte, whichever source supplied it.
        buffer.b.update(value)
        buffer.m++
        return value
    }

    fun readUnsignedShort(): Int {
        // Kotlin evaluates the left call first, so the first byte is the low one: bytes 0x34 then
        // 0x12 give 0x1234.
        return readUnsignedByte() or (readUnsignedByte() shl 8)
    }

    fun readableBytes(): Int {
        val buffer = traceTarget as w1_2
        // The unread buffered bytes plus a.c from the underlying source.
        return buffer.f - buffer.e + buffer.a.c
    }

    companion object {
        // Skips bytes, first from the buffered input and then from the underlying data, updating the checksum.
        @JvmStatic
        fun skipBytes(encoder: TraceEncoder, count: Int) {
            val buffer = encoder.traceTarget as w1_2
            val buffered = buffer.f - buffer.e
            val crc = buffer.b
            val remaining: Int
            if (buffered > 0) {
                // For example, with 100 bytes buffered and a count of 300, 100 bytes come from d
                // and 200 from a in the loop below.
                val min = Math.min(buffered, count)
                val start = buffer.e
                crc.update(buffer.d, start, min)
                buffer.e += min
                remaining = count - min
            } else {
                remaining = count
            }
            if (remaining > 0) {
                // The scratch array is reused for each chunk of at most 512 bytes, and the
                // checksum covers every byte skipped.
                val bytes = ByteArray(512)
                var skipped = 0
                while (skipped < remaining) {
                    val min = Math.min(remaining - skipped, 512)
                    buffer.a.readBytes(bytes, 0, min)
                    crc.update(bytes, 0, min)
                    skipped += min
                }
            }
            // m grows by the full count after both phases.
            buffer.m += count
        }
    }
}
