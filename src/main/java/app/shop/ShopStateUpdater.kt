/*
 * Turns a fixed index into a state transform. Each instance rebuilds the given ShopState through
 * ShopState.copy, using a constant argument set chosen by that index.
 */
package app.shop

/** Partial state update */
class ShopStateUpdater(private val index: Int) : (ShopState) -> ShopState {
    companion object {
        val LOADING_ON  = ShopStateUpdater(0)
        val LOADING_OFF = ShopStateUpdater(1)
        @JvmField val CLEAR_ERROR = ShopStateUpdater(2)
        val SHOW_ERROR  = ShopStateUpdater(3)
        val RESET_ALL   = ShopStateUpdater(4)
        val NO_OP       = ShopStateUpdater(5)
    }
    /**
     * Indexes 1, 4 and any unknown value give identical arguments. Index 0 differs only by passing
     * true first, 2 only in the last constant, and 3 passes true fourth and non-null text eighth.
     */
    override operator fun invoke(s: ShopState): ShopState = when (this.index) {
        0 -> ShopState.copy(s, true, null, null, false, false, 0, 0.0, null, 0xFE)
        1 -> ShopState.copy(s, false, null, null, false, false, 0, 0.0, null, 0xFE)
        2 -> ShopState.copy(s, false, null, null, false, false, 0, 0.0, null, 0x9F)
        3 -> ShopState.copy(s, false, null, null, true, false, 0, 0.0, "", 0x17)
        4 -> ShopState.copy(s, false, null, null, false, false, 0, 0.0, null, 0xFE)
        else -> {ShopState.copy(s, false, null, null, false, false, 0, 0.0, null, 0xFE)}
    }
}
