/*
 * Holds two shared MarketState reducers; each changes one field and copies the rest unchanged.
 */
package app.auction.tasks

import ui.LotItem

/**
 * The private constructor limits instances to the two companion values.
 */
internal class ClearStateLambda private constructor(
    private val kind: Int
) : (MarketState) -> MarketState {

    override fun invoke(state: MarketState): MarketState {
        // Kind 0 empties only items. Every other kind nulls only shop.
        return when (kind) {
            0 -> state.copy(items = emptyList<Any>())
            else -> state.copy(lotItem = null)
        }
    }

    companion object {
        /**
         * Despite the name, this clears only items and keeps lotItem.
         */
        val CLEAR_ALL = ClearStateLambda(0)
        val CLEAR_PARTIAL = ClearStateLambda(1)
    }
}
