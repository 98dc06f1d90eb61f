package app.deal;

import app.model3.DealItem;

import app.sharing.platform.Event;

import tournament.api.e_2;

/**
 * The DealItem is fixed at construction.
 */
public final class DealItemEvent extends Event {
    public final DealItem dealItem;

    public DealItemEvent(DealItem dealItem) {
        e_2.k(dealItem, "dealItem");
        this.dealItem = dealItem;
    }
}
