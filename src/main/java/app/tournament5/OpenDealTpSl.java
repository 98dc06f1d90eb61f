package app.tournament5;

import app.model3.CurrencyPair;
import app.model3.Direction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Open TP/SL dialog.
 *
 * @property takeProfit Take profit value
 * @property stopLoss Stop loss value
 * @property openDealType Deal direction
 * @property currentPrice Current price
 * @property currency Pair
 */
public final class OpenDealTpSl extends TournamentEffect {
    public final int takeProfit;
    public final int stopLoss;
    public final Direction openDealType;
    /**
     * Kept as a double here, but narrowed to float when passed to the TP/SL dialog.
     */
    public final double currentPrice;

    public final CurrencyPair currency;

    public OpenDealTpSl(int takeProfit, int stopLoss, Direction openDealType, double currentPrice,
                        CurrencyPair currency) {
        // Only openDealType is checked; currency may be null and is passed to the dialog
        // unchanged.
        super();
        Intrinsics.checkNotNullParameter(openDealType, "openDealType");
        this.takeProfit = takeProfit;
        this.stopLoss = stopLoss;
        this.openDealType = openDealType;
        this.currentPrice = currentPrice;
        this.currency = currency;
    }
}
