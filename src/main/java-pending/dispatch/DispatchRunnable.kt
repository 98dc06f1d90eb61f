/*
 * Packs many unrelated deferred tasks into one Runnable. The kind given at construction selects a
 * branch in run, which casts target and argument to the types that branch needs, so a mismatched
 * pair throws ClassCastException. Kinds 4 and 13, and any value outside 0 to 25, match no branch
 * and do nothing. Several branches release a waiter through a finally block, a CountDownLatch or a
 * TaskCompletionSource, so whoever posted the task can go on. Kind 11 goes through provide, which
 * may succeed only once per DeferredValue.
 */
package dispatch

import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.SQLException
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import android.util.TypedValue
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.g2_2
import androidx.fragment.app.strictmode.Violation
import androidx.profileinstaller.ProfileInstallerInitializer

import com.lannovia.app.R
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import com.trading.battle.presentation.view.ChartView2

import binding.ChartBinding
import binding.ItemBinding
import binding.ToolbarBinding
import callback.Result
import core.DeferredValue
import core.PendingValue
import timber.log.Timber
import app.home.HomeFragment
import messaging.IntentHandler
import messaging.TokenFetcher
import app.util2.ActivityCallbackAdapter
import annotation.AnnotationContainer
import annotation.GravityAnnotation
import deals.TradeDealModel
import graphics.StrokeFill
import pens.PenBuilder
import app.deals2.LobbyDealsFragment
import logging.LogTags
import compat.AsyncHandlers
import compat.ViewStates
import enums.GripDirections
import tabs.TabBinding
import appcheck.TokenStore
import appcheck.TokenRepository
import appcheck.StoredToken
import executors.ThreadTask
import executors.ResultHolder
import executors.SemaphoreTask
import transport.TransportImpl
import transport.TransportRuntime
import priority.Priority
import tokens.TokenResult
import sender.TransportTask
import perfevents.PerfEventRecorder
import perfevents.PerfEvent
import traces.TraceBuilder
import traces.ApplicationInfoBuilder
import traces.ApplicationProcessState
import perf.PerfPrefs
import fonts.TypefaceCallback

import org.json.JSONException
import org.json.JSONObject

import java.util.Collections
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

/**
 * All three fields are fixed at construction, so running the same instance again repeats the same
 * branch.
 */
class DispatchRunnable(

    val kind: Int,
    val target: Any?,
    val argument: Any?
    
) : java.lang.Runnable {

    // Runs the task selected by kind on target and argument.
    override fun run() {

        val kind = this.kind
        val target = this.target
        val argument = this.argument

        when (kind) {
            // Kind 0: finish runs in finally, so target is finished even when the wrapped runnable
            // throws; the exception still leaves run.
            0 -> {

                val target = target as StatusContinuation
                val argument = argument as Runnable

                try {

                    argument.run()

                } finally {

                    target.finish()
                }
            }

            1 -> {

                (target as TypefaceCallback).onTypefaceApplied(argument as Typeface)
            }

            2 -> {

                (target as androidx.fragment.app.r_2).a(argument as g2_2)
            }

            // Kind 3 walks target.c. For each entry whose fragment already has a view, it applies
            // the entry's operation state to that view inside the given container; fragments
            // without a view are skipped.
            3 -> {

                val target = target as androidx.fragment.app.p_2
                val argument = argument as ViewGroup

                val effects = target.c as List<androidx.fragment.app.q_2>

                val iterator = effects.iterator()

                while (iterator.hasNext()) {

                    val effect = iterator.next()
                    val operation = effect.a
                    val fragment = operation.c
                    val view = fragment.view

                    if (view != null) {
                        ViewStates.applyState(operation.a, view, argument)
                    }
                }
            }

            5 -> {

                val target = target as String
                val argument = argument as Violation

                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + target, argument)

                // The violation is logged first and then thrown from run, so it reaches whatever
                // thread executes this runnable as an uncaught exception.
                throw argument
            }

            6 -> {

                val target = target as androidx.lifecycle.i_2
                val argument = argument as Runnable

                // offer returns false when the queue refuses the runnable; in that case nothing is
                // queued and target.a() is not called.
                if (!target.d.offer(argument)) {

                    throw IllegalStateException("cannot enqueue any more runnables".toString())
                }

                target.a()
            }

            7 -> {

                target as ProfileInstallerInitializer
                argument as Context

                // From API 28 the handler comes from AsyncHandlers.createAsync; both branches post
                // to the main looper.
                val handler = if (Build.VERSION.SDK_INT >= 28) {

                    AsyncHandlers.createAsync(Looper.getMainLooper())
                } else {

                    Handler(Looper.getMainLooper())
                }

                // Posts the work after a random delay of 5 to 6 seconds.
                val nextInt = Random().nextInt(Math.max(1000, 1))

                // nextInt(1000) yields 0 to 999, so the delay runs from 5000 to 5999 ms; a draw of
                // 437 waits 5437 ms.
                handler.postDelayed(PlayerControl(argument, 1), (nextInt + 5000).toLong())
            }

            8 -> {

                val target = target as JobInfoSchedulerService
                val argument = argument as JobParameters

                // Passing false tells the job scheduler the job is done and needs no reschedule.
                target.jobFinished(argument, false)
            }

            // Kind 9 restores a token saved by kind 10 from the same two preference keys and then
            // completes argument.
            9 -> {

                val target = target as TokenStore
                val argument = argument as TaskCompletionSource<Any?>

                val logger = TokenRepository.logger
                val prefs = target.repository.prefs

                val string: String?
                var storedToken: StoredToken?

                string = (prefs.get() as SharedPreferences).getString(
                    "com.google.firebase.appcheck.TOKEN_TYPE",
                    null
                )

                val string1 = (prefs.get() as SharedPreferences).getString(
                    "com.google.firebase.appcheck.APP_CHECK_TOKEN",
                    null
                )

                // Restores the stored token, if its type can be read.
                storedToken = run {

                    // Both strings must exist; if either is missing nothing is parsed and the
                    // block yields null.
                    if (string != null && string1 != null) {

                        try {

                            val parseType =
                                GripDirections.parseType(
                                    com.google.android.gms.internal.ads.a_2.D(string)
                                )

                            // Type 0 rebuilds a default token and 1 an unknown one; any other
                            // result falls through to the error log below and yields null.
                            if (parseType == 0) {

                                return@run StoredToken.ofDefault(string1)
                            }

                            if (parseType == 1) {

                                return@run StoredToken.ofUnknown(string1)
                            }

                        } catch (illegalArgumentException: IllegalArgumentException) {

                            // An unreadable type drops both keys, so the same bad entry is not
                            // parsed again on the next run.
                            logger.logError(
                                com.google.android.gms.internal.ads.a_2.l(
                                    "Failed to parse TokenType of stored token  with type [",
                                    string,
                                    "] with exception: "
                                ).append(illegalArgumentException.message).toString()
                            )

                            (prefs.get() as SharedPreferences).edit()
                                .remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
                                .remove("com.google.firebase.appcheck.TOKEN_TYPE").apply()

                            return@run null
                        }

                        logger.logError("Reached unreachable section in #retrieveAppCheckToken()")
                    }

                    null
                }

                // With nothing restored, any token target already holds is kept.
                if (storedToken != null) {

                    target.token = storedToken
                }

                // The task completes with null, not with the token, once the block above returns.
                argument.setResult(null)
            }

            10 -> {

                val target = target as TokenStore
                val argument = argument as TokenResult?

                val repository = target.repository

                val prefs = repository.prefs

                // A StoredToken is saved as JSON with its token, receivedAt and expiresIn under
                // type DEFAULT_APP_CHECK_TOKEN. Any other TokenResult is saved as its raw token
                // under UNKNOWN_APP_CHECK_TOKEN.
                if (argument is StoredToken) {

                    val editor = (prefs.get() as SharedPreferences).edit()

                    val storedToken = argument
                    var str: String? = null

                    try {

                        val json = JSONObject()

                        json.put("token", storedToken.token)
                        json.put("receivedAt", storedToken.receivedAt)
                        json.put("expiresIn", storedToken.expiresIn)

                        str = json.toString()

                    } catch (jsonException: JSONException) {

                        // If serializing fails, str stays null and that null is what gets stored
                        // under the token key.
                        Log.e("ed.a", "Could not serialize token: " + jsonException.message)
                    }

                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    editor.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", str)
                        .putString(
                            "com.google.firebase.appcheck.TOKEN_TYPE",
                            "DEFAULT_APP_CHECK_TOKEN"
                        ).apply()

                } else {

                    val storedToken1 = argument as TokenResult

                    (prefs.get() as SharedPreferences).edit()
                        .putString(
                            "com.google.firebase.appcheck.APP_CHECK_TOKEN",
                            storedToken1.token
                        )
                        .putString(
                            "com.google.firebase.appcheck.TOKEN_TYPE",
                            "UNKNOWN_APP_CHECK_TOKEN"
                        ).apply()
                }
            }

            // Kind 11 delegates to provide, which throws if this DeferredValue was already given a
            // result.
            11 -> {

                provide()
            }

            12 -> {

                val target = target as PendingValue
                val argument = argument as Result

                // Under the lock on target, while values is still null the Result is parked in
                // pending. Once values exists, the value from get() is added straight to it.
                synchronized(target) {

                    if (target.values == null) {

                        target.pending.add(argument)

                    } else {

                        target.values!!.add(argument.get())
                    }
                }
            }

            14 -> {

                target as ThreadTask
                argument as Runnable

                // Priority and, when present, the StrictMode policy are set on the current thread
                // before the runnable runs. Neither is restored afterwards, so both stay on that
                // thread.
                android.os.Process.setThreadPriority(target.priority)

                val policy = target.policy

                if (policy != null) {

                    StrictMode.setThreadPolicy(policy)
                }

                argument.run()
            }

            15 -> {

                val target = target as Callable<*>
                val argument = argument as ActivityCallbackAdapter

                // resume sits inside the try, so an exception thrown by resume itself also ends in
                // fail on the same holder; only Exception subclasses are caught.
                try {
                    
                    val doCall = target.call()
                    
                    val holder = argument.target as ResultHolder
                    
                    holder.resume(doCall)

                } catch (e: Exception) {
                    
                    val holder = argument.target as ResultHolder
                    
                    holder.fail(e)
                }
            }

            16 -> {

                val target = target as SemaphoreTask
                val argument = argument as Runnable

                val semaphore = target.semaphore

                // The semaphore is released and target finished in finally, whether or not the
                // runnable throws.
                try {

                    argument.run()

                } finally {

                    semaphore.release()
                    target.finish()
                }
            }

            17 -> {

                target as TransportTask
                argument as CountDownLatch

                try {

                    val transport = target.transport

                    val priority = Priority.HIGHEST

                    // Only a TransportImpl gets a HIGHEST priority event scheduled; any other
                    // transport is logged at WARN level (5) when that tag allows it.
                    if (transport is TransportImpl) {

                        val event = transport.backend.createEvent(priority)

                        TransportRuntime.getInstance().scheduler.schedule(event, 1)

                    } else {

                        val tag = LogTags.tag("ForcedSender")

                        if (Log.isLoggable(tag, 5)) {

                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                        }
                    }

                } catch (sqlException: SQLException) {
                }

                // An SQLException from scheduling is swallowed so the latch still counts down;
                // other exceptions leave before countDown.
                argument.countDown()
            }

            18 -> {

                target as IntentHandler
                val intent = argument as Intent

                // The static handleIntent does the work; target is only checked for type.
                IntentHandler.handleIntent(intent)
            }

            // Kinds 19 and 20 complete argument with the fetched token, or with any Exception
            // thrown while fetching, so a fetch that throws still completes the task.
            19 -> {

                val target = target as FirebaseMessaging
                val argument = argument as TaskCompletionSource<Any?>

                try {
                    
                    val token = target.a()

                    argument.setResult(token)
                    
                } catch (exception: Exception) {

                    argument.setException(exception)
                }
            }

            20 -> {

                val target = target as TokenFetcher
                val argument = argument as TaskCompletionSource<Any?>

                try {
                    
                    val fetchToken = target.fetchToken()

                    argument.setResult(fetchToken)
                    
                } catch (exception: Exception) {

                    argument.setException(exception)
                }
            }

            21 -> {

                val target = target as PerfPrefs
                val argument = argument as Context?

                if (target.prefs == null && argument != null) {

                    // Only the first call with a non-null Context opens the private
                    // FirebasePerfSharedPrefs file (mode 0); a null Context leaves prefs unset for
                    // a later run.
                    target.prefs = argument.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }

            22 -> {

                val target = target as AppStartTrace
                val argument = argument as TraceBuilder

                // Kind 22 hands the built application info, tagged FOREGROUND_BACKGROUND, to
                // target.b's log.
                val applicationInfo = argument.l() as ApplicationInfoBuilder
                val processState = ApplicationProcessState.FOREGROUND_BACKGROUND
                val sink = target.b

                sink.log(applicationInfo, processState)
            }

            23 -> {

                val target = target as PerfEventRecorder
                val argument = argument as PerfEvent

                target.record(argument.key, argument.value)
            }

            24 -> {

                val target = target as ToolbarBinding
                val argument = argument as HomeFragment

                val menuView = target.menuView

                // Nothing is measured or resized while the toolbar has no menu view.
                if (menuView != null) {

                    val dimensionPixelSize = argument.getResources()
                        .getDimensionPixelSize(R.dimen.width_menu_toolbar)

                    val width = menuView.width
                    val menuSpace = argument.getResources()
                        .getDimensionPixelSize(R.dimen.home_toolbar_space_ticket_end) + width

                    val endView = target.endView
                    val width1 = endView.getWidth()

                    val dimensionPixelSize1 = argument.getResources()
                        .getDimensionPixelSize(R.dimen.home_toolbar_space_end) + width1
                    val displayMetrics = argument.getResources().getDisplayMetrics()

                    val widthPixels = displayMetrics.widthPixels

                    val name = target.primaryText
                    val longName = target.secondaryText

                    // Example: a 100 px menu allowance, a 200 px menu plus 16 px ticket space, and
                    // a 150 px end view plus 24 px end space give 490. That fits a 1080 px screen
                    // and keeps body2 text; on a 400 px screen the else branch runs.
                    val totalWidth = dimensionPixelSize + menuSpace + dimensionPixelSize1

                    val shouldRefresh = argument.pendingRefresh

                    // Shrinks the margins and text when the toolbar does not fit the screen.
                    if (totalWidth <= widthPixels && !shouldRefresh) {

                        Timber.d("no calculate")

                        // Unit 0 is pixels, so the body2 and caption3 dimensions are applied as
                        // raw pixel sizes.
                        longName.setTextSize(0, argument.getResources().getDimension(R.dimen.body2))
                        name.setTextSize(0, argument.getResources().getDimension(R.dimen.body2))

                    } else {

                        // pendingRefresh is set here and never cleared in this method, so once the
                        // shrink runs, later runs shrink again even when the toolbar would fit.
                        argument.pendingRefresh = true

                        Timber.d("calculate")

                        val layoutParams =
                            (menuView.getLayoutParams()
                                    as ConstraintLayout.LayoutParams)

                        var marginEnd = 0
                        val menuMarginEnd: Int

                        if (menuView.getLayoutParams() is ViewGroup.MarginLayoutParams) {

                            val layoutParams1 = menuView.getLayoutParams()
                                    as ViewGroup.MarginLayoutParams?
                            menuMarginEnd = layoutParams1!!.getMarginEnd()

                        } else {

                            menuMarginEnd = 0
                        }

                        // setMargins zeroes left, top and bottom and sets the right margin to half
                        // the end margin read above; an end margin of 32 px becomes 16 px.
                        layoutParams.setMargins(0, 0, menuMarginEnd / 2, 0)

                        val endLayoutParams = endView.getLayoutParams()
                        val endParams = endLayoutParams as ConstraintLayout.LayoutParams

                        if (endView.getLayoutParams() is ViewGroup.MarginLayoutParams) {

                            val layoutParams2 = endView.getLayoutParams()
                                    as ViewGroup.MarginLayoutParams?
                            marginEnd = layoutParams2!!.getMarginEnd()
                        }

                        endParams.setMargins(0, 0, marginEnd / 2, 0)

                        longName.setTextSize(0, argument.getResources().getDimension(R.dimen.caption3))
                        name.setTextSize(0, argument.getResources().getDimension(R.dimen.caption3))
                    }

                    // Only endView is asked to lay out again, in both branches.
                    endView.requestLayout()
                }
            }

            25 -> {

                val target = target as TabBinding
                val argument = argument as LobbyDealsFragment

                val tabLayout = target.tabs as TabLayout?

                if (tabLayout != null) {

                    // navigationMode picks the tab; when tabLayout or that tab is null nothing
                    // changes.
                    val tabAt = tabLayout.g(argument.navigationMode)

                    if (tabAt != null) {

                        val parentLayout = tabAt.parent

                        // A tab without a parent makes require throw IllegalArgumentException.
                        require(parentLayout != null) { "Tab not attached to a TabLayout" }

                        parentLayout.k(tabAt, true)
                    }
                }
            }

        }
    }

    // Hands the result to the waiting handler; allowed only once.
    private fun provide() {

        val target = this.target as DeferredValue
        val result = this.argument as Result

        // The once-only check compares delegate with EMPTY by identity before taking the lock; a
        // second provide throws IllegalStateException.
        if (target.delegate !== DeferredValue.EMPTY) {

            throw IllegalStateException("provide() can be called only once.")
        }

        // Clearing handler and setting delegate in one synchronized block keeps them consistent
        // for other code locking target.
        val handler = synchronized(target) {

            val handler = target.handler
            target.handler = null
            target.delegate = result
            handler
        }

        // onResult runs outside the lock; a handler must have been set by then, since a null one
        // makes !! throw.
        handler!!.onResult(result)
    }
}
