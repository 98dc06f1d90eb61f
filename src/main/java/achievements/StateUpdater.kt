/*
 * Applies one loaded list to whichever screen state it is given, with one invoke overload per
 * state type, and each overload returns a copy. The opcode chooses a branch only for
 * CustomizeState (6, 7, other), DealsState (19, other) and DealsUiState (12, other), and every
 * other overload ignores it. Casts of data to typed lists are unchecked, so a list with the wrong
 * element type fails only where an element is read.
 */
package achievements

import app.achievements2.AchievementsState
import app.battle.BattleState
import app.articles.ListState
import app.auctiondetail.AuctionDetailState
import app.deals2.DealsUiState
import app.deals2.OpenedDealsState
import app.lobby.messages.MessagesState
import app.model3.DealItem
import app.model3.NotMergeTournament
import app.sections.SelectState
import app.shop.ShopState
import app.state3.State as VersionedState
import app.tournament4.TournamentScreenState
import app.tournament5.TradingState
import app.wallet.WalletState
import customize.viewmodel.CustomizeCategory
import customize.viewmodel.CustomizeState
import deals.DealsState
import deals.TradeDealModel
import ui.ItemType
import ui.MarketCategory
import ui.UserItem

class StateUpdater(private val opcode: Int, private val data: List<Any?>) : Reducer {
    override operator fun invoke(state: WalletState) = when (opcode) {
        else -> state.copy(loading = false, hasDemoPartner = false, limits = data)
    }

    /**
     * Amount sums all balances, so balances 10 and 5 give 15. Timestamp is the latest activeTo
     * time, and maxOf throws NoSuchElementException on an empty list.
     */
    override operator fun invoke(state: ShopState): ShopState {
        val items = data as List<NotMergeTournament>
        return state.copy(
            amount = items.sumOf { it.balance },
            timestamp = items.maxOf { it.tournament.activeTo.time }
        )
    }

    /**
     * This overload takes the local achievements.AchievementsState, while the next one takes the
     * one imported from app.achievements2.
     */
    override operator fun invoke(state: achievements.AchievementsState) = state.copy(list = data)

    override operator fun invoke(state: AchievementsState) = state.copy(achievements = data)

    override operator fun invoke(state: CustomizeState) = when (opcode) {
        // Opcode 6 builds one category per market category, each with no items yet.
        6 -> state.copy(categories = (data as List<MarketCategory>).map {
            CustomizeCategory(
                category = it,
                items = listOf()
            )
        })

        // Opcode 7 fills the existing categories with the user items whose category id matches.
        // For example, items in categories 1, 1 and 2 put two items into category 1. Null
        // categories stay null.
        7 -> state.copy(categories = state.categories?.map {
            CustomizeCategory(
                category = it.category,
                items = (data as List<UserItem>).filter { i -> i.category.id == it.category.id }
            )
        })

        else -> (data as List<CustomizeCategory>).run {
            // Other opcodes pick, for avatar, flag and emoticon, the first activated item in the
            // first category of that type, or null if either is missing.
            state.copy(
                avatar = find { it.category.type == ItemType.AVATAR }?.items?.firstOrNull { it.isActivated },
                flag = find { it.category.type == ItemType.FLAG }?.items?.firstOrNull { it.isActivated },
                emoticon = find { it.category.type == ItemType.EMOTICON }?.items?.firstOrNull { it.isActivated }
            )
        }
    }

    override operator fun invoke(state: VersionedState) = state.copy(data = data)
    /**
     * Only the loading flag changes, and it is true exactly when data is empty.
     */
    override operator fun invoke(state: BattleState) = state.copy(dataLoading = data.isEmpty())
    override operator fun invoke(state: TradingState) =
        state.copy(data = data, dataLoading = data.isEmpty())

    override operator fun invoke(state: MessagesState) = state.copy(messages = data, loading = false)
    override operator fun invoke(state: ListState) = state.copy(items = data, isLoading = false)
    override operator fun invoke(state: SelectState) = state.copy(items = data, multiple = false)

    override operator fun invoke(state: OpenedDealsState) =
        state.copy(data = data)

    override operator fun invoke(state: DealsState) = when (opcode) {
        // Opcode 19 wraps each deal item in a TradeDealModel with 0.0, its deal type, four false
        // flags and an empty string, and it also clears dataLoading.
        19 -> (data as List<DealItem>).map {
            TradeDealModel(
                it,
                0.0,
                it.dealType,
                false,
                false,
                false,
                false,
                ""
            )
        }

        else -> data
    }.let { if (opcode == 19) state.copy(data = it, dataLoading = false) else state.copy(data = it) }

    override operator fun invoke(state: DealsUiState) = when (opcode) {
        12 -> state.copy(data = data, dataLoading = false)
        else -> state.copy(data = data)
    }

    override operator fun invoke(state: TournamentScreenState) =
        state.copy(tournaments = data, isPremium = false, loading = false)

    override operator fun invoke(state: AuctionDetailState) =
        state.copy(usersBetItems = data, nextStep = 0.0, incorrectBet = false)
}
