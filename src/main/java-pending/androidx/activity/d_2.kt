// Held (not compiled): what the decompiled androidx.activity.d_2 held besides kind 22 (WeekendView.showView,
// src/main/java/androidx/activity/d_2.kt). See README-ads-bags.md.
package androidx.activity

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import androidx.fragment.app.s1_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.t0_2
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.trading.battle.presentation.view.WeekendView
import io.grpc.internal.b6_2
import io.grpc.internal.u4_2
import java.lang.reflect.Method
import java.util.ArrayDeque
import kotlin.jvm.internal.Ref

/**
 * Runnable that dispatches on kind: run casts state to the type the matching branch expects, so
 * the two must agree. A kind without a branch of its own, such as 3, 12, 21 or 22, takes the else
 * branch and needs a b6_2.
 */
class d_2(
    val state: Any,
    val kind: Int
) : Runnable {

    override fun run(): Unit {
        when (kind) {
            0 -> (state as ComponentActivity).invalidateMenu()
            1 -> {
                val holder = state as n_2
                // The pending Runnable runs once and is then cleared, so a repeated run does
                // nothing.
                holder.b?.run()
                holder.b = null
            }
            2 -> q_2.a(state as q_2)
            // Recreates the activity unless it is finishing. API 28 and later call recreate
            // directly. On older releases, when field e or d is present and, on API 26 or 27, the
            // Method f as well, it reads the activity's token and thread, registers lifecycle
            // callbacks and posts m.j_2 tasks to handler g before and after the relaunch. API 26
            // and 27 relaunch by invoking f on the thread; other releases call recreate.
            4 -> {
                val activity = state as Activity
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        val relaunchWithMethod = sdk == 26 || sdk == 27
                        val relaunchMethod: Method? = f0.j_2.f
                        if ((!relaunchWithMethod || relaunchMethod != null) && (f0.j_2.e != null || f0.j_2.d != null)) {
                            try {
                                val token = f0.j_2.c.get(activity)
                                val thread = if (token != null) f0.j_2.b.get(activity) else null
                                if (token != null && thread != null) {
                                    val application = activity.application
                                    val callbacks = f0.i_2(activity)
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    val handler = f0.j_2.g
                                    handler.post(m.j_2(callbacks, token, 2))
                                    try {
                                        if (!relaunchWithMethod) {
                                            activity.recreate()
                                        } else {
                                            relaunchMethod!!.invoke(thread, token, null, null, 0, false, null, null, false, false)
                                        }
                                    } finally {
                                        handler.post(m.j_2(application, callbacks, 3))
                                    }
                                    // Returning here skips the plain recreate below, so the
                                    // activity is not recreated a second time.
                                    return
                                }
                            } catch (ignored: Throwable) {
                                // falls back to a plain recreate below
                            }
                        }
                        // Reached when the reflected members are missing, the token or thread is
                        // null, or a step in the try throws.
                        activity.recreate()
                    }
                }
            }
            5 -> {
                // The stored function is invoked if present; a null element does nothing.
                val seekCancel = state as Ref.ObjectRef<*>
                (seekCancel.element as Function0<*>?)?.invoke()
            }
            6 -> {
                val views = state as ArrayList<*>
                s1_2.a(4, views)
            }
            7 -> androidx.fragment.app.j0_2.c(state as androidx.fragment.app.j0_2)
            8 -> {
                // ON_PAUSE is dispatched only when b is 0, and ON_STOP only when a is 0 and c is
                // set, which the pause step sets, so ON_STOP follows once c has been set by this
                // run or an earlier one.
                val owner = state as t0_2
                if (owner.b == 0) {
                    owner.c = true
                    owner.f.f(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    owner.f.f(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }
            9 -> {
                val tracker = state as d2.n_2
                // The reset of e and the call to g.k happen under the tracker's lock, so other
                // code locking the tracker sees both or neither.
                synchronized(tracker) {
                    tracker.e = false
                    tracker.g.k()
                }
            }
            10 -> {
                val loader = state as za.l_2
                (loader.d as ab.l_2).h(f0.g_2(loader, 6))
            }
            11 -> (state as CarouselLayoutManager).A0()
            13 -> {
                val request = state as ub.f_2
                request.a?.b(request.b, request.c, true)
            }
            14 -> {
                val tracker = state as lb.c_2
                tracker.c = false
                val sheet = tracker.e as SideSheetBehavior<*>
                val dragHelper = sheet.i
                if (dragHelper != null && dragHelper.g()) {
                    tracker.b(tracker.b)
                } else if (sheet.h == 2) {
                    sheet.x(tracker.b)
                }
            }
            15 -> (state as ec.d_2).t(true)
            16 -> {
                val endIcon = state as ec.j_2
                // The popup state is read once and used for both t and m, so the two cannot
                // disagree.
                val popupShowing = endIcon.h.isPopupShowing
                endIcon.t(popupShowing)
                endIcon.m = popupShowing
            }
            17 -> (state as TextInputLayout).d.requestLayout()
            18 -> (state as he.d_2).b(false)
            19 -> {
                val queue = state as u4.b_2
                // The deque is locked while it is serialized, and each item is followed by the
                // separator d: items "a" and "b" with d "," are stored as "a,b,". commit writes
                // synchronously before the lock is released.
                synchronized(queue.e as ArrayDeque<*>) {
                    val editor = (queue.b as SharedPreferences).edit()
                    val key = queue.c as String
                    val builder = StringBuilder()
                    for (item in queue.e as ArrayDeque<*>) {
                        builder.append(item as String)
                        builder.append(queue.d as String)
                    }
                    editor.putString(key, builder.toString()).commit()
                }
            }
            20 -> {
                val request = state as me.e0_2
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.a.action + " finishing.")
                // trySetResult does not throw when the task is already complete, so a late finish
                // here is harmless.
                request.b.trySetResult(null)
            }
            23 -> {
                val transport = state as io.grpc.internal.w_2
                val handle = transport.e
                if (handle != null && handle.b()) {
                    transport.e.a()
                }
                // d is cleared whether or not the handle e was present.
                transport.d = null
            }
            24 -> (state as u4_2).e()
            else -> {
                val stream = (state as b6_2).e
                val listener = stream.e
                (listener as io.grpc.internal.w_2).a(ua.q_2(stream, 22))
            }
        }
    }
}
