/*
 * One flow collector serves three home-screen flows, chosen by mode. Mode 0 renders a HomeUiState
 * into the header views. Mode 1 switches the bottom tab and the hosted child fragment for a
 * navigation destination. Any other mode shows a dialog for a HomeEvent. Each value is cast to the
 * type its mode expects, so a mismatched value throws ClassCastException. HomeStateCollector,
 * HomeEffectCollector and HomeEventCollector create it with modes 0, 1 and 2.
 */
package app.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.FlowCollector
import app.model3.Domain
import app.model3.MonthTournament
import app.model3.GlobalTournament
import app.navigation.BackDestination
import app.navigation.SimpleDestination as HomeDestination
import app.navigation.NavigationDestination
import app.navigation.BackDestination as PaymentDestination
import app.navigation.LobbyDestination as ShopDestination
import app.navigation.ScopedDestination as TournamentDestination
import app.balance.ui.BalanceDialogFragment
import app.landarel.LandaRelDialog
import app.base.LobbyFragment
import app.analytics.LocalizationKey as LocalizationKeys
import timber.log.Timber
import app.shop.ShopFragment
import app.tournament.TournamentFragment
import app.traders.TopTradersFragment
import dialog.TournamentWinDialog
import views.updateText
import com.lannovia.app.R

/**
 * mode is fixed per instance; every value other than 0 and 1 goes to the event branch.
 */
class HomeEventHandler(private val fragment: HomeFragment, private val mode: Int) :
    FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (mode) {
            0 -> {
                val state = value as HomeUiState
                fragment.viewBinding.apply {
                    // hideTicket removes the ticket row and disables its button, while hideBalance
                    // only makes the button INVISIBLE, so its layout space is kept.
                    llTickets.visibility = if (state.hideTicket) GONE else VISIBLE
                    btnTickets.isEnabled = !state.hideTicket
                    btnTickets.visibility = if (state.hideBalance) INVISIBLE else VISIBLE
                    // The tournament title shows only when both flags are set; one flag alone
                    // hides it.
                    if (state.hideBalance && state.hideTicket) {
                        tvTitle.text = fragment.localization.translate(LocalizationKeys.btm_nv_tournament)
                        tvTitle.visibility = VISIBLE
                    } else {
                        tvTitle.visibility = GONE
                    }
                    // This block runs after the title logic and overrides it. For example, with
                    // hideTicket true and a tournament balance, the button reappears, the title
                    // hides and both figures come from the tournament balance even if hideBalance
                    // is true.
                    if (state.hideTicket && state.tournamentBalance != null) {
                        btnTickets.visibility = VISIBLE
                        tvTitle.visibility = GONE
                        // toLong truncates toward zero, so a balance of 1234.99 shows as "$ 1234".
                        tvMoney.updateText("$ ${state.tournamentBalance.balance.toLong()}")
                        tvMoneyRealtime.updateText("$ ${state.tournamentBalance.liveBalance.toLong()}")
                    } else {
                        tvMoney.updateText("$ ${state.initBalance.toLong()}")
                        tvMoneyRealtime.updateText("$ ${state.currentBalance.toLong()}")
                    }
                    tvTickets.updateText(state.countTickets.toString())
                    btnShop.visibility = if (state.hideShop) GONE else VISIBLE
                    // Labels are refreshed 100 ms after the texts are updated, if the view is still there.
                    tvMoneyRealtime.postDelayed({ if (fragment.view != null) fragment.refreshLabels() }, 100)
                }
            }
            1 -> {
                val destination = value as NavigationDestination

                // Hides the keyboard before navigating, using a throwaway View's token when
                // nothing has focus; skipped when the fragment has no activity.
                fragment.activity?.apply {
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
                }

                // A destination outside the four tabs leaves the tabs and the hosted screen as they are.
                (fragment.viewBinding.bottomNv as com.trading.battle.presentation.view.BottomBarView).selectedItemPosition = when (destination) {
                    is HomeDestination -> 0
                    is ShopDestination -> 1
                    is TournamentDestination -> 2
                    is PaymentDestination -> 3
                    else -> return
                }
                // The current child is looked up so its package can be compared with the new
                // fragment's below.
                val hostFragment =
                    fragment.childFragmentManager.findFragmentById(R.id.nav_host_fragment)
                print(destination)
                // A new fragment is built on every emission. Home and tournament destinations
                // travel in arguments under "nested_navigation", the shop gets an empty Bundle,
                // and the payment destination opens TopTradersFragment for a GlobalTournament.
                val changeFragment = when (destination) {
                    is HomeDestination -> {
                        LobbyFragment().apply {
                            arguments = bundleOf("nested_navigation" to destination)
                        }
                    }

                    is PaymentDestination -> TopTradersFragment.newInstance(GlobalTournament(), null)
                    is ShopDestination -> {
                        ShopFragment().apply {
                            arguments = Bundle()
                        }
                    }

                    is TournamentDestination -> {
                        TournamentFragment().apply {
                            arguments = bundleOf("nested_navigation" to destination)
                        }
                    }
                    else -> return
                }

                Timber.d("navigation ${(changeFragment.javaClass.simpleName != hostFragment?.javaClass?.simpleName)}")

                // Same fragment package: let the hosted fragment handle the nested navigation
                if (changeFragment.javaClass.`package` != hostFragment?.javaClass?.`package`
                    || destination is BackDestination
                ) {
                    // PaymentDestination and BackDestination name the same type, so payment always
                    // replaces. For example, a tournament destination while TournamentFragment is
                    // hosted is passed to bind instead. A same-package host that is not a
                    // TournamentFragment is left unchanged.
                    fragment.navigationQueue.post {
                        // The replace is posted through navigationQueue, so the transaction runs
                        // later rather than inside emit.
                        fragment.childFragmentManager.beginTransaction()
                            .replace(R.id.nav_host_fragment, changeFragment)
                            .commit()
                    }
                } else {
                    (hostFragment as? TournamentFragment)?.bind(destination)
                }
            }
            else -> {
                value as HomeEvent
                // IdleEvent is consumed without any UI change.
                when (value) {
                    is IdleEvent -> Unit
                    is ShowMessageEvent -> {
                        val dialog = LandaRelDialog()
                        dialog.arguments = bundleOf("type" to value.message)
                        // Shown on the child manager under tag "LandaRel", with the message under
                        // "type".
                        dialog.show(fragment.childFragmentManager, "LandaRel")
                    }
                    is ProcessEvent -> {
                        // The balance dialog needs an amount of at least 1, a false flag and a
                        // domain other than MonthTournament. For example, an amount of 0, or an
                        // amount of 5 with the flag true, shows the win dialog instead.
                        if (value.event.amount >= 1 && !value.flag && value.event.domain !is MonthTournament) {
                            // The dialog reads its arguments under "tournament" and "won" (the decompiled
                            // newTournamentResultDialog of app.net2.HttpUtils, a merged bag still out of the build).
                            val dialog = BalanceDialogFragment().apply { arguments = bundleOf("tournament" to null, "won" to value.event) }
                            // Unlike the other dialogs, this one is added to the parent fragment
                            // manager, so the home fragment's child manager does not own it.
                            dialog.show(fragment.parentFragmentManager, "MergeBalance")
                        } else {
                            val dialog = TournamentWinDialog()
                            dialog.arguments = bundleOf("event" to value.event)
                            dialog.show(fragment.childFragmentManager, "WonTournament")
                        }
                    }
                }
            }
        }
    }
}
