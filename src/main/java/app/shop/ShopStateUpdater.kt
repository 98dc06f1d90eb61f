package app.shop

/** Partial state update */
class ShopStateUpdater(private val index: Int) : (ShopState) -> ShopState {
    companion object {
        val LOADING_ON  = ShopStateUpdater(0)
        val LOADING_OFF = ShopStateUpdater(1)
        val CLEAR_ERROR = ShopStateUpdater(2)
        val SHOW_ERROR  = ShopStateUpdater(3)
        val RESET_ALL   = ShopStateUpdater(4)
        val NO_OP       = ShopStateUpdater(5)
    }
    /**
     * Each index maps to one branch. Index 4 and any unlisted index only clear loading.
     */
    override operator fun invoke(s: ShopState): ShopState = when (this.index) {
        0 -> s.copy(loading = true)
        1 -> s.copy(loading = false)
        2 -> s.copy(amount = 0.0, timestamp = 0)
        3 -> s.copy(userIsPremium = true, timestamp = 0, amount = 0.0, tournamentId = "")
        4 -> s.copy(loading = false)
        else -> {s.copy(loading = false)}
    }
}
