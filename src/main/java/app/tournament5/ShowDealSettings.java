/*
 * Tournament effect carrying a non-null DealItem; the collector puts it under the key ITEM in the
 * arguments of a TpSlDialogFragment.
 */
package app.tournament5;

import app.model3.DealItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Open TP/SL screen.
 *
 * @property dealItem   Deal
 */
public final class ShowDealSettings extends TournamentEffect {
    public final DealItem dealItem;

    public ShowDealSettings(DealItem dealItem) {
        super();
        Intrinsics.checkNotNullParameter(dealItem, "dealItem");
        this.dealItem = dealItem;
    }
}
