package app.traders

import com.trading.battle.presentation.home.top.TopTradersViewModel

/**
 * The top traders screen shows the demo partner's entry only when the partner has a link (this
 * stood in app.trading.ViewModelUpdateLambda's branch 14; beside the screen, so it does not wait on
 * the other screens that bag serves). Every other field is kept.
 */
class TradersDemoPartnerUpdate(private val viewModel: TopTradersViewModel) : (TradersState) -> TradersState {
    override fun invoke(state: TradersState): TradersState {
        val hasDemoPartner = viewModel.demoPartner?.url?.isNotEmpty() == true
        return TradersState.copy(state, false, null, 0, 0, hasDemoPartner, 63)
    }
}
