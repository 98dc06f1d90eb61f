/*
 * Immutable screen state holding one MarketItem plus loading and error flags, with value equality
 * over all three.
 */
package app.state;

import ui.MarketItem;
import kotlin.jvm.internal.Intrinsics;

public final class ViewState {
    public final boolean error;
    public final MarketItem item;
    public final boolean loading;

    /**
     * The only constructor fixes loading and error to false, so instances differ only by item.
     */
    public ViewState(MarketItem marketItem) {
        this.loading = false;
        this.error = false;
        this.item = marketItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewState)) {
            return false;
        }
        ViewState viewState = (ViewState) obj;
        return this.loading == viewState.loading && this.error == viewState.error && Intrinsics.areEqual(this.item, viewState.item);
    }

    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode for true and false; with both false the flag part is
        // (1237*31+1237)*31 = 1227104. item.hashCode() is called directly, so item must be
        // non-null here.
        return this.item.hashCode() + ((((this.loading ? 1231 : 1237) * 31) + (this.error ? 1231 : 1237)) * 31);
    }

    public final String toString() {
        return "State(loading=" + this.loading + ", error=" + this.error + ", item=" + this.item + ")";
    }
}
