package app.main

import app.callbacks.FlowCallback
import app.handlers.FlowStepHandler
import app.model3.GlobalTournament
import com.bytedance.sdk.openadsdk.core.l_2
import com.trading.battle.presentation.main.MainViewModel
import kotlinx.coroutines.Dispatchers

/**
 * Observes the user's balance with a fresh [GlobalTournament] tracker: the balance flow runs
 * on the IO dispatcher, is wrapped with the tracker's handlers and collected. The start and
 * any failure are logged.
 */
internal suspend fun MainViewModel.AdsBalanceObserverContinuation() {
    // One tracker per call is shared by every wrapper and both log lines, so their output can be
    // matched.
    val r = GlobalTournament()
    no.c_2.a.c("Observe balance start ($r):")
    try {
        val balanceFlow = userRepository.observeBalance(r)
        val onIo = l_2.r(balanceFlow, Dispatchers.IO)
        val started = mn.r_2(BalanceStartAction(r, null), onIo)
        val withValues = l_2.u(BalanceValueAction(r, null), started)
        val handled = mn.p_2(withValues, FlowStepHandler(1, r, null))
        val guarded = mn.t_2(handled, FlowCallback(r, null, 4))
        l_2.m(guarded)
    } catch (t: Throwable) {
        no.c_2.a.e(t, "Observe balance try/catch ($r):")
    }
}
