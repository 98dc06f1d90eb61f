/*
 * Runnable that shows the WeekendView held in state for kind 22 only; any other kind does nothing.
 */
package androidx.activity

import com.trading.battle.presentation.view.WeekendView

class d_2(
    val state: Any,
    val kind: Int
) : Runnable {

    override fun run(): Unit {
        when (kind) {
            22 -> WeekendView.showView(state as WeekendView)
        }
    }
}
