/*
 * Snapshot of the trader deals screen, held as the value of the view model's uiState. It holds a
 * loading flag, country, name, domain and uid values, the deal rows, the multiplier list and an
 * optional selected deal. copy$default derives a changed instance from a bit mask. equals and
 * hashCode cover all eight fields, so two states with equal contents compare equal.
 */
package deals;

import app.model3.Domain;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DealsState {
    public final String country;
    public final Domain domain;
    public final List deals;
    public final boolean loading;
    public final String name;
    public final List multipliers;
    public final TradeDealModel selectedDealItem;
    public final String uid;

    public DealsState(boolean loading, String country, String name, Domain domain, String uid, List deals, List multipliers, TradeDealModel selectedDealItem) {
        this.loading = loading;
        this.country = country;
        this.name = name;
        this.domain = domain;
        this.uid = uid;
        this.deals = deals;
        this.multipliers = multipliers;
        this.selectedDealItem = selectedDealItem;
    }

    /**
     * country, name, domain and uid have no parameter. With their bit clear they become null and
     * the checks below throw, so callers must set bits 2, 4, 8 and 16. Example: mask 254 keeps
     * everything but loading, and mask 30 keeps only those four values.
     */
    public static DealsState copy$default(DealsState dealsState, boolean loading, List deals, List multipliers, TradeDealModel selectedDealItem, int mask) {
        // A set bit in mask keeps the corresponding field of dealsState.
        boolean newLoading = (mask & 1) != 0 ? dealsState.loading : loading;
        String country = (mask & 2) != 0 ? dealsState.country : null;
        String name = (mask & 4) != 0 ? dealsState.name : null;
        Domain domain = (mask & 8) != 0 ? dealsState.domain : null;
        String uid = (mask & 16) != 0 ? dealsState.uid : null;
        List newDeals = (mask & 32) != 0 ? dealsState.deals : deals;
        List newMultipliers = (mask & 64) != 0 ? dealsState.multipliers : multipliers;
        TradeDealModel newSelectedDealItem = (mask & 128) != 0 ? dealsState.selectedDealItem : selectedDealItem;
        // getClass() only forces a NullPointerException when dealsState is null.
        dealsState.getClass();
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(newDeals, "deals");
        Intrinsics.checkNotNullParameter(newMultipliers, "multipliers");
        // selectedDealItem is the only field left unchecked, so it may be null.
        return new DealsState(newLoading, country, name, domain, uid, newDeals, newMultipliers, newSelectedDealItem);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DealsState)) {
            return false;
        }
        DealsState dealsState = (DealsState) obj;
        if (this.loading != dealsState.loading || !Intrinsics.areEqual(this.country, dealsState.country) || !Intrinsics.areEqual(this.name, dealsState.name) || !Intrinsics.areEqual(this.domain, dealsState.domain) || !Intrinsics.areEqual(this.uid, dealsState.uid) || !Intrinsics.areEqual(this.deals, dealsState.deals) || !Intrinsics.areEqual(this.multipliers, dealsState.multipliers) || !Intrinsics.areEqual(this.selectedDealItem, dealsState.selectedDealItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-based combination of the fields. The boolean uses the same 1231 and 1237 as
        // Boolean.hashCode, and every field except selectedDealItem is assumed non-null here.
        int result = (((((((((((((this.loading ? 1231 : 1237) * 31) + this.country.hashCode()) * 31) + this.name.hashCode()) * 31) + this.domain.hashCode()) * 31) + this.uid.hashCode()) * 31) + this.deals.hashCode()) * 31) + this.multipliers.hashCode()) * 31;
        TradeDealModel tradeDealModel = this.selectedDealItem;
        // A null selected deal contributes 0.
        return result + (tradeDealModel == null ? 0 : tradeDealModel.hashCode());
    }

    @Override
    public final String toString() {
        // The text starts with State( rather than the class name.
        return "State(loading=" + this.loading + ", country=" + this.country + ", name=" + this.name + ", domain=" + this.domain + ", uid=" + this.uid + ", deals=" + this.deals + ", multipliers=" + this.multipliers + ", selectedDealItem=" + this.selectedDealItem + ')';
    }
}
