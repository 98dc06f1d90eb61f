/*
 * A TradingPanel event that carries one deal item, which the constructor requires to be non-null.
 */
package app.deal;

import app.model3.DealItem;

import panel.TradingPanel;

import kotlin.jvm.internal.Intrinsics;

public final class DealItemEvent extends TradingPanel {
    public final DealItem dealItem;

    public DealItemEvent(DealItem dealItem) {
        Intrinsics.checkNotNullParameter(dealItem, "dealItem");
        this.dealItem = dealItem;
    }
}
