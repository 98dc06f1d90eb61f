/*
 * Holds an immutable snapshot of the shop screen: loading flag, prices per billing period, the
 * selected period, premium and yearly-subscription flags, a timestamp, an amount and a tournament
 * id. copy derives a new snapshot from an old one using a bit mask that names the fields to keep.
 * equals and hashCode cover all eight fields, so a state flow holding it can tell when anything
 * changed.
 */
package app.shop;

import kotlin.jvm.internal.Intrinsics;
import app.billing.Period;
import java.util.Map;

public final class ShopState {
  public final boolean loading;
  public final Map prices;
  public final Period selected;
  public final boolean userIsPremium;
  public final boolean buyYearSubs;
  public final long timestamp;
  public final double amount;
  public final String tournamentId;

  /**
   * prices, selected and tournamentId must be non-null, and checkNotNullParameter throws for a
   * null one.
   */
  public ShopState(boolean loading, Map prices, Period selected, boolean userIsPremium, boolean buyYearSubs, long timestamp, double amount, String tournamentId) {
    Intrinsics.checkNotNullParameter(prices, "prices");
    Intrinsics.checkNotNullParameter(selected, "selected");
    Intrinsics.checkNotNullParameter(tournamentId, "tournamentId");
    this.loading = loading;
    this.prices = prices;
    this.selected = selected;
    this.userIsPremium = userIsPremium;
    this.buyYearSubs = buyYearSubs;
    this.timestamp = timestamp;
    this.amount = amount;
    this.tournamentId = tournamentId;
  }

  /**
   * Mask bits 1 to 128 follow field order, from loading to tournamentId. A set bit keeps the old
   * value and a clear bit takes the argument. Example: mask 0xFB, which is every bit except 4,
   * changes only selected.
   */
  public static ShopState copy(ShopState state, boolean newLoading, Map newPrices, Period newSelected, boolean newUserIsPremium, boolean newBuyYearSubs, long newTimestamp, double newAmount, String newTournamentId, int mask) {
    boolean loading = (mask & 1) != 0 ? state.loading : newLoading;
    Map prices;
    if ((mask & 2) != 0) {
      prices = state.prices;
    } else {
      prices = newPrices;
    }

    Period selected;
    if ((mask & 4) != 0) {
      selected = state.selected;
    } else {
      selected = newSelected;
    }
    boolean userIsPremium = (mask & 8) != 0 ? state.userIsPremium : newUserIsPremium;
    boolean buyYearSubs = (mask & 16) != 0 ? state.buyYearSubs : newBuyYearSubs;
    long timestamp = (mask & 32) != 0 ? state.timestamp : newTimestamp;
    double amount = (mask & 64) != 0 ? state.amount : newAmount;
    String id;
    if ((mask & 128) != 0) {
      id = state.tournamentId;
    } else {
      // When bit 2, 4 or 128 is clear, the matching new argument must be non-null, or the
      // constructor throws.
      id = newTournamentId;
    }
    return new ShopState(loading, prices, selected, userIsPremium, buyYearSubs, timestamp, amount, id);
  }

  /**
   * Compares fields in constructor order and returns at the first mismatch. selected compares by
   * reference. amount uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
   */
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ShopState)) {
      return false;
    }
    ShopState other = (ShopState) o;
    boolean loading = other.loading;
    if (this.loading != loading) {
      return false;
    }
    if (!Intrinsics.areEqual(this.prices, other.prices)) {
      return false;
    }
    if (this.selected != other.selected) {
      return false;
    }
    if (this.userIsPremium != other.userIsPremium) {
      return false;
    }
    if (this.buyYearSubs != other.buyYearSubs) {
      return false;
    }
    if (this.timestamp != other.timestamp) {
      return false;
    }
    if (Double.compare(this.amount, other.amount) != 0) {
      return false;
    }
    if (!Intrinsics.areEqual(this.tournamentId, other.tournamentId)) {
      return false;
    }
    return true;
  }

  /**
   * Combines the fields with the multiply-by-31 pattern. Booleans add 1231 or 1237, and long and
   * double bits fold their high half into the low half by XOR. Example: loading true starts the
   * hash at 1231 * 31 = 38161.
   */
  public final int hashCode() {
    int hash1 = (this.loading ? 1231 : 1237) * 31;
    int hash2 = (hash1 + this.prices.hashCode()) * 31;
    int hash3 = (hash2 + this.selected.hashCode()) * 31;
    int hash4 = (hash3 + (this.userIsPremium ? 1231 : 1237)) * 31;
    int hash5 = (hash4 + (this.buyYearSubs ? 1231 : 1237)) * 31;
    long time = this.timestamp;
    int hash6 = (hash5 + (int) (time ^ time >>> 32)) * 31;
    long amountBits = Double.doubleToLongBits(this.amount);
    return (hash6 + (int) (amountBits ^ amountBits >>> 32)) * 31 + this.tournamentId.hashCode();
  }

  /**
   * Lists all eight fields under the label State, in constructor order.
   */
  public final String toString() {
    boolean loading = this.loading;
    Map map = this.prices;
    Period selected = this.selected;
    boolean userIsPremium = this.userIsPremium;
    boolean buyYearSubs = this.buyYearSubs;
    long stamp = this.timestamp;
    double amount = this.amount;
    String tournamentId = this.tournamentId;

    StringBuilder builder = new StringBuilder();

    return builder.append("State(loading=").append(loading).append(", prices=").append(map).append(", selected=").append(selected).append(", userIsPremium=").append(userIsPremium).append(", buyYearSubs=").append(buyYearSubs).append(", timestamp=").append(stamp).append(", amount=").append(amount).append(", tournamentId=").append(tournamentId).append(")").toString();
  }
}
