/*
 * Dispatches on the integer r to one of several callbacks that share the three untyped captured
 * values f, s and t, each cast to the type its branch expects. When r is 2, invoke treats its
 * argument as a TradingState and returns a loaded copy built from the captured settings, trade
 * parameters and the view model's weekend schedule. Every other r passes the argument to handle as
 * a Throwable and returns Unit. If r does not match the captured values, the first cast in the
 * branch fails with a ClassCastException.
 */
package app.trading

import android.view.ViewTreeObserver
import app.model3.TradeParams
import app.model3.TradeSettings
import app.time.ServerClock
import app.tournament.TradingLoaded
import app.tournament5.TradingState
import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlin.jvm.internal.Lambda

class CancelHandler(private val f: Any?, private val s: Any?, private val t: Any?, private val r: Int) : Lambda<Any?>(
    1
), Function1<Any?, Any?> {

    fun handle(cause: Throwable?) {
        when (r) {
            0 -> {
                (f as (Throwable?) -> Any?).invoke(cause)
                val actor = s as di.c_2
                (actor.d as ln.g_2).o(cause)
                // Hand every element still queued to the undelivered-element callback
                do {
                    var element: Any? = (actor.d as ln.g_2).k()
                    // An ln.i_2 element counts as null, so it ends the loop just as an empty
                    // result does.
                    if (element is ln.i_2) element = null
                    val delivered = if (element == null) {
                        null
                    } else {
                        (t as (Any?, Throwable?) -> Any?).invoke(element, cause)
                        Unit
                    }
                } while (delivered != null)
            }
            1 -> {
                val resolver = f as q3.f_2
                val obv = s as ViewTreeObserver
                val l = t as q3.j_2
                // A ViewTreeObserver that is no longer alive throws if asked to remove a listener,
                // so in that case the listener is removed from the current observer of resolver.a
                // instead.
                if (obv.isAlive) obv.removeOnPreDrawListener(l)
                else resolver.a.viewTreeObserver.removeOnPreDrawListener(l)
            }
            3 -> {
                if (f !== ln.e_2.l) {
                    (s as ln.c_2).b
                    a2.e_2.B(t)
                    throw NullPointerException()
                }
            }
            else -> {
                val handler = f as (Any?) -> Any?
                val context = t as tm.l_2
                // Only a non-null exception is reported, together with the captured context,
                // rather than being thrown here.
                val exception: UndeliveredElementException? = po.a_2.j(handler, s, null)
                if (exception != null) {
                    tn.a_2.o(context, exception)
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? = when (r) {
        2 -> {
            val state = p1 as TradingState
            val settings = f as TradeSettings
            val nextWeekend = (s as TournamentTradingViewModel).schedule.nextWeekend
            // True while the current time lies inside the upcoming weekend window
            val isWeekend = if (nextWeekend != null) {
                // The window is half-open and starts one unit after start: with start 1000 and end
                // 2000, times 1001 through 1999 count as weekend, while 1000 and 2000 do not.
                val start = nextWeekend.start + 1L
                val now = ServerClock.now()
                start <= now && now < nextWeekend.end
            } else {
                false
            }
            val params = t as TradeParams
            TradingState.copy(
                state, false, null, TradingLoaded, settings.chartType, settings.currencyPair,
                settings.candleInterval, isWeekend, params.amount, params.leverage, null, null, false, 31043
            )
        }
        else -> {
            handle(p1 as Throwable?)
            Unit
        }
    }
}
