/*
 * Two reusable state transforms. Kind 0 (LOADING_START) copies the state with the first argument
 * true. Any other kind (LOADING_END) copies it with that argument false.
 */
package app.wallet

import app.wallet.WalletState
import kotlin.jvm.internal.Lambda

class WalletStateUpdater(private val kind: Int) : Lambda<WalletState>(1), Function1<WalletState, WalletState> {
    companion object {
        val LOADING_START = WalletStateUpdater(0)
        val LOADING_END = WalletStateUpdater(1)
    }

    /**
     * The two branches differ only in the first argument. Both pass null, false and 14 for the
     * others.
     */
    fun copyState(state: WalletState): WalletState = when (kind) {
        0 -> WalletState.`copy$default`(state, true, null, false, 14)
        else -> WalletState.`copy$default`(state, false, null, false, 14)
    }

    /**
     * Every kind is handled by copyState.
     */
    override fun invoke(p1: WalletState): WalletState {
        return when (kind) {
            0 -> copyState(p1)
            else -> copyState(p1)
        }
    }
}
