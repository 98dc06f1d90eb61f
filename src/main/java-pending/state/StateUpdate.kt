/*
 * Folds one of several updates into the app's screen states. Each StateUpdate keeps a branch
 * number, a target and a value from when it was built, and invoke casts its argument to the state
 * type that branch expects. Branches 1 to 9 return a new copied state for the account, auction,
 * lobby messages, tournament list, deals and tournament balance. Branch 0 and any branch from 10
 * up pass the argument to handleFailure as a Throwable and return Unit.
 */
package state

import app.account.AccountState
import app.auctiondetail.AuctionDetailState
import app.deals2.OpenedDealsState
import app.lobby.messages.MessagesState
import app.model3.AppBalance
import app.model3.DealItem
import app.model3.Pagination
import app.model3.Tournament
import app.model3.TournamentParticipant
import app.model3.UserInfo
import app.model3.WeekTournament
import app.tournament.UiState
import app.traders.TopTraderModel
import com.google.firebase.auth.FirebaseAuth
import com.trading.battle.presentation.home.auction.detail.AuctionDetailViewModel
import com.trading.battle.presentation.home.lobby.messages.LobbyMessagesViewModel
import com.trading.battle.presentation.home.tournament.deals.DealsClosedViewModel
import com.trading.battle.presentation.home.tournament.info.TournamentInfoViewModel
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import rm.j_2
import rm.m_2
import tournament.TournamentState
import ui.AuctionDetail
import ui.AuctionLotFeedsItem

class StateUpdate(val branch: Int, val target: Any?, val value: Any?) : Function1<Any?, Any?> {
    /**
     * Branch 6 joins a loaded page with the deals list read from the view model at reduction time
     * rather than from state. Any other branch (7 via invoke) rebuilds the deal held in target
     * with its check flag taken from value, and combines it with the state's current data.
     */
    fun reduceDealsState(state: OpenedDealsState): OpenedDealsState = when (branch) {
        6 -> {
            val current: OpenedDealsState = state
            val ld = (target as DealsClosedViewModel).uiState.value.data
            val pagination = value as Pagination
            val list = m_2.Z(pagination.items, ld)
            current.copy(dataLoading = false, noMore = !pagination.hasMore, data = list)
        }

        else -> {
            // A failed result counts as false
            val item: Collection<DealItem> = t9.f_2.t((target as DealItem).copy(
                isChecked = (if (value is qm.h_2) false else value) as Boolean
            )) as Collection<DealItem>
            val current: OpenedDealsState = state
            current.copy(
                data = m_2.Z(current.data, item)
            )
        }
    }

    fun reduceTournamentState(state: TournamentState): TournamentState {
        return when (branch) {
            8 -> {
                val current: TournamentState = state
                // target is a Kotlin Ref, so element is read when the reducer runs and reflects
                // the latest write to the captured variable.
                val activeTournamentMonth = (target as Ref.ObjectRef<String>).element
                val appBalance = value as AppBalance
                // initBalance is liveBalance minus balance, never below zero: liveBalance 1200 and
                // balance 1000 give 200.0, while liveBalance 900 and balance 1000 give -100,
                // clamped to 0.0.
                current.copy(
                    initBalance = maxOf(appBalance.liveBalance - appBalance.balance, 0.0),
                    currentBalance = appBalance.balance,
                    activeTournamentMonth = activeTournamentMonth,
                    loading = false,
                )
            }

            // else: branch 9, as it stands in src/main/java/state/StateUpdate.kt
        }
    }

    // reduceAuctionState stands in src/main/java/state/StateUpdate.kt.

    fun handleFailure(
        exception: Throwable?
    ) {
        // Only branch 0 touches target's fields. It always sets d to true first, and a null b ends
        // the branch right there. It clears a, b and c only when the call made on b's b member
        // returns true.
        when (branch) {
            0 -> {
                if (exception != null) {
                    // Cancellation is tested before the general failure path, so it goes through
                    // cancel(true) instead of i.
                    if (exception is CancellationException) {
                        val r = target as v.i_2<Any?>
                        r.d = true
                        val cf = r.b ?: return
                        if (cf.b.cancel(true)) {
                            r.a = null
                            r.b = null
                            r.c = null
                        }
                        return
                    }
                    val r = target as v.i_2<Any?>
                    r.d = true
                    val cf = r.b ?: return
                    if (cf.b.i(exception)) {
                        r.a = null
                        r.b = null
                        r.c = null
                    }
                    return
                }
                // With no exception, the result is taken from value, which is cast and read only
                // on this path.
                val r = target as v.i_2<Any?>
                val any = (value as jn.i0_2<Any?>).f()
                r.d = true
                val cf = r.b ?: return
                if (cf.b.h(any)) {
                    r.a = null
                    r.b = null
                    r.c = null
                }
            }

            // Branch 10 ignores the exception and removes the Runnable carried in value from
            // target's c.
            10 -> {
                val r = target as kn.d_2
                val callbacks: Runnable = value as Runnable
                r.c.removeCallbacks(callbacks)
            }

            else -> (target as qn.d_2).b(value)
        }
    }

    /**
     * Each branch fixes the types it needs for target, value and the argument, and a mismatch
     * throws ClassCastException.
     */
    override fun invoke(invoke: Any?): Any? {
        return when (branch) {
            0 -> {
                handleFailure(invoke as Throwable?)
                Unit
            }

            1 -> {
                val it: AccountState = invoke as AccountState
                val version = (target as UserInfo).version
                // premium is always reset to false. guest is true both when the current user is
                // anonymous and when no user is signed in.
                val firebaseUser = FirebaseAuth.getInstance().currentUser
                it.copy(version = version, premium = false, guest = firebaseUser?.isAnonymous ?: true)
            }

            2, 3 -> reduceAuctionState(invoke as AuctionDetailState)

            4 -> {
                val messages = (target as LobbyMessagesViewModel).uiState.value.messages
                val pagination = value as Pagination
                val list = m_2.Z(pagination.items, messages)
                MessagesState(list, false, !pagination.hasMore)
            }

            5 -> {
                val it: UiState = invoke as UiState
                // The week tournament is the first entry whose type is WeekTournament, or null for
                // an empty list or when none matches.
                val weekTournament = (target as List<Tournament>).firstOrNull { tournament -> tournament.type is WeekTournament }
                it.copy(monthTournament = value as Tournament?, weekTournament = weekTournament, loading = false)
            }

            6, 7 -> reduceDealsState(invoke as OpenedDealsState)
            8, 9 -> reduceTournamentState(invoke as TournamentState)

            else -> {
                handleFailure(invoke as Throwable?)
                Unit
            }
        }
    }
}
