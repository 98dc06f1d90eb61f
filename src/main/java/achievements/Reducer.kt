/*
 * Lets one update lambda handle any listed screen state. invoke(Any?) tests the value against each
 * type in turn and hands it to that type's overload. Any other value, null included, comes back
 * unchanged. An implementer must supply all sixteen typed overloads, even for states it never
 * changes.
 */
package achievements

import app.achievements2.AchievementsState
import app.articles.ListState
import app.auctiondetail.AuctionDetailState
import app.battle.BattleState
import app.deals2.DealsUiState
import app.deals2.OpenedDealsState
import app.lobby.messages.MessagesState
import app.sections.SelectState
import app.shop.ShopState
import app.state3.State as VersionedState
import app.tournament4.TournamentScreenState
import app.tournament5.TradingState
import app.wallet.WalletState
import customize.viewmodel.CustomizeState
import deals.DealsState

/**
 * A state update that StateFlow.update applies to whichever screen state the flow holds: the
 * overload of the state's type makes the new state. A state of no listed type is kept as it is.
 */
interface Reducer : (Any?) -> Any? {
    operator fun invoke(state: WalletState): WalletState
    operator fun invoke(state: ShopState): ShopState
    /**
     * Two classes are named AchievementsState. This overload takes the one in this package, and
     * the next takes the imported app.achievements2 one.
     */
    operator fun invoke(state: achievements.AchievementsState): achievements.AchievementsState
    operator fun invoke(state: AchievementsState): AchievementsState
    operator fun invoke(state: CustomizeState): CustomizeState
    /**
     * VersionedState is the import alias of app.state3.State.
     */
    operator fun invoke(state: VersionedState): VersionedState
    operator fun invoke(state: BattleState): BattleState
    operator fun invoke(state: TradingState): TradingState
    operator fun invoke(state: MessagesState): MessagesState
    operator fun invoke(state: ListState): ListState
    operator fun invoke(state: SelectState): SelectState
    operator fun invoke(state: OpenedDealsState): OpenedDealsState
    operator fun invoke(state: DealsState): DealsState
    operator fun invoke(state: DealsUiState): DealsUiState
    operator fun invoke(state: TournamentScreenState): TournamentScreenState
    operator fun invoke(state: AuctionDetailState): AuctionDetailState

    /**
     * After each is-check, p1 is smart-cast, so invoke(p1) resolves to the typed overload and does
     * not recurse into this one. If a value matches more than one listed type, the first branch
     * wins.
     */
    override fun invoke(p1: Any?): Any? = when (p1) {
        is WalletState -> invoke(p1)
        is ShopState -> invoke(p1)
        is achievements.AchievementsState -> invoke(p1)
        is AchievementsState -> invoke(p1)
        is CustomizeState -> invoke(p1)
        is VersionedState -> invoke(p1)
        is BattleState -> invoke(p1)
        is TradingState -> invoke(p1)
        is MessagesState -> invoke(p1)
        is ListState -> invoke(p1)
        is SelectState -> invoke(p1)
        is OpenedDealsState -> invoke(p1)
        is DealsState -> invoke(p1)
        is DealsUiState -> invoke(p1)
        is TournamentScreenState -> invoke(p1)
        is AuctionDetailState -> invoke(p1)
        else -> p1
    }
}
