/*
 * Holds an immutable snapshot of the battle screen: loading flags, starting and current balance,
 * bet and result, chart settings, weekend info, the pair list, the open rate, the direction and
 * the time left. Changes go through copy, which builds a new snapshot from an old one and a bit
 * mask naming the fields to keep, so a state flow always receives a new object. equals and
 * hashCode cover every field, which lets a state flow tell an equal snapshot from a changed one.
 */
package app.battle;

import app.model3.CandleInterval;
import app.model3.ChartType;
import app.model3.CurrencyPair;
import app.model3.NextWeekend;
import java.util.List;

public final class BattleState {
  public final boolean dataLoading;
  public final boolean loading;
  public final double initBalance;
  public final double currentBalance;
  public final float winnerPercent;
  public final int bet;
  public final int result;
  public final CandleInterval timeFrame;
  public final CurrencyPair currencyPair;
  public final ChartType typeChart;
  public final boolean isWeekend;
  public final NextWeekend nextWeekend;
  public final List currencyPairs;
  public final Double openRate;
  public final int direction;
  public final int timeLeft;

  /**
   * timeFrame and typeChart must be non-null, and checkNotNullParameter throws for either one.
   * currencyPair, nextWeekend and openRate may be null, since equals and hashCode handle null for
   * them.
   */
  public BattleState(boolean dataLoading, boolean loading, double initBalance, double currentBalance, float winnerPercent, int bet, int result, CandleInterval timeFrame, CurrencyPair currencyPair, ChartType typeChart, boolean isWeekend, NextWeekend nextWeekend, List currencyPairs, Double openRate, int direction, int timeLeft) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeFrame, "timeFrame");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeChart, "typeChart");
    this.dataLoading = dataLoading;
    this.loading = loading;
    this.initBalance = initBalance;
    this.currentBalance = currentBalance;
    this.winnerPercent = winnerPercent;
    this.bet = bet;
    this.result = result;
    this.timeFrame = timeFrame;
    this.currencyPair = currencyPair;
    this.typeChart = typeChart;
    this.isWeekend = isWeekend;
    this.nextWeekend = nextWeekend;
    this.currencyPairs = currencyPairs;
    this.openRate = openRate;
    this.direction = direction;
    this.timeLeft = timeLeft;
  }

  /**
   * Each mask bit keeps the old value when set and takes the new argument when clear. The bits
   * follow field order, from 1 for dataLoading up to 0x8000 for timeLeft. Example: mask 0xFFFE
   * keeps everything except dataLoading, so only newDataLoading is used.
   */
  public static BattleState copy(BattleState state, boolean newDataLoading, boolean newLoading, double newInitBalance, double newCurrentBalance, int newResult, CandleInterval newTimeFrame, CurrencyPair newCurrencyPair, ChartType newTypeChart, boolean newIsWeekend, NextWeekend newNextWeekend, List newCurrencyPairs, Double newOpenRate, int newDirection, int newTimeLeft, int mask) {
    boolean dataLoading = (mask & 1) != 0 ? state.dataLoading : newDataLoading;
    boolean loading = (mask & 2) != 0 ? state.loading : newLoading;
    double initBalance = (mask & 4) != 0 ? state.initBalance : newInitBalance;
    double currentBalance = (mask & 8) != 0 ? state.currentBalance : newCurrentBalance;

    // winnerPercent and bet have no new argument. When bit 0x10 or 0x20 is clear they become 0.0f
    // or 0, so a caller must set those bits to keep the current values.
    float winnerPercent = (mask & 0x10) != 0 ? state.winnerPercent : 0.0f;
    int bet = (mask & 0x20) != 0 ? state.bet : 0;
    int result = (mask & 0x40) != 0 ? state.result : newResult;
    CandleInterval timeFrame;
    if ((mask & 0x80) != 0) {
      timeFrame = state.timeFrame;
    } else {
      // When bit 0x80 is clear, newTimeFrame must be non-null because the constructor rejects a
      // null time frame. The same holds for newTypeChart and bit 0x200.
      timeFrame = newTimeFrame;
    }
    CurrencyPair currencyPair = (mask & 0x100) != 0 ? state.currencyPair : newCurrencyPair;
    ChartType typeChart;
    if ((mask & 0x200) != 0) {
      typeChart = state.typeChart;
    } else {
      typeChart = newTypeChart;
    }
    boolean isWeekend = (mask & 0x400) != 0 ? state.isWeekend : newIsWeekend;
    NextWeekend nextWeekend = (mask & 0x800) != 0 ? state.nextWeekend : newNextWeekend;
    List currencyPairs;
    if ((mask & 0x1000) != 0) {
      currencyPairs = state.currencyPairs;
    } else {
      currencyPairs = newCurrencyPairs;
    }
    Double openRate = (mask & 0x2000) != 0 ? state.openRate : newOpenRate;
    int direction = (mask & 0x4000) != 0 ? state.direction : newDirection;
    int timeLeft = (mask & 0x8000) != 0 ? state.timeLeft : newTimeLeft;

    return new BattleState(dataLoading, loading, initBalance, currentBalance, winnerPercent, bet, result, timeFrame, currencyPair, typeChart, isWeekend, nextWeekend, currencyPairs, openRate, direction, timeLeft);
  }

  /**
   * Compares all sixteen fields in constructor order and returns at the first difference. The
   * doubles and the float use Double.compare and Float.compare, so NaN equals NaN while 0.0 and
   * -0.0 differ. timeFrame and typeChart compare by reference, and the nullable objects go through
   * areEqual, which treats two nulls as equal.
   */
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BattleState)) {
      return false;
    }
    BattleState other = (BattleState) o;
    boolean dataLoading = other.dataLoading;
    if (this.dataLoading != dataLoading) {
      return false;
    }
    if (this.loading != other.loading) {
      return false;
    }
    if (Double.compare(this.initBalance, other.initBalance) != 0) {
      return false;
    }
    if (Double.compare(this.currentBalance, other.currentBalance) != 0) {
      return false;
    }
    if (Float.compare(this.winnerPercent, other.winnerPercent) != 0) {
      return false;
    }
    if (this.bet != other.bet) {
      return false;
    }
    if (this.result != other.result) {
      return false;
    }
    if (this.timeFrame != other.timeFrame) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currencyPair, other.currencyPair)) {
      return false;
    }
    if (this.typeChart != other.typeChart) {
      return false;
    }
    if (this.isWeekend != other.isWeekend) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nextWeekend, other.nextWeekend)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currencyPairs, other.currencyPairs)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.openRate, other.openRate)) {
      return false;
    }
    if (this.direction != other.direction) {
      return false;
    }
    if (this.timeLeft != other.timeLeft) {
      return false;
    }
    return true;
  }

  /**
   * Folds every field in with the multiply-by-31 pattern. Booleans count as 1231 or 1237, long and
   * double bits fold their high half into the low half by XOR, and a null nullable field adds 0.
   * currencyPairs is hashed directly, so hashCode expects it to be non-null.
   */
  public final int hashCode() {
    int hash = ((this.dataLoading ? 1231 : 1237) * 31 + (this.loading ? 1231 : 1237)) * 31;
    long initBits = Double.doubleToLongBits(this.initBalance);
    long currentBits = Double.doubleToLongBits(this.currentBalance);
    // Example: with both loading flags false, the first step gives (1237 * 31 + 1237) * 31 =
    // 1227104 before the two balances are mixed in.
    int hash1 = (((Float.floatToIntBits(this.winnerPercent) + ((hash + (int) (initBits ^ initBits >>> 32)) * 31 + (int) (currentBits ^ currentBits >>> 32)) * 31) * 31 + this.bet) * 31 + this.result) * 31;
    int hash2 = (this.timeFrame.hashCode() + hash1) * 31;
    CurrencyPair pair = this.currencyPair;
    int hash3 = (hash2 + (pair == null ? 0 : pair.hashCode())) * 31;
    int hash4 = ((this.typeChart.hashCode() + hash3) * 31 + (this.isWeekend ? 1231 : 1237)) * 31;
    NextWeekend next = this.nextWeekend;
    int hash5 = (hash4 + (next == null ? 0 : next.hashCode())) * 31;
    int hash6 = (hash5 + this.currencyPairs.hashCode()) * 31;
    Double rate = this.openRate;
    return ((hash6 + (rate != null ? rate.hashCode() : 0)) * 31 + this.direction) * 31 + this.timeLeft;
  }

  /**
   * Prints every field under the label State, in constructor order.
   */
  public final String toString() {
    return "State(dataLoading=" + this.dataLoading + ", loading=" + this.loading + ", initBalance=" + this.initBalance + ", currentBalance=" + this.currentBalance + ", winnerPercent=" + this.winnerPercent + ", bet=" + this.bet + ", result=" + this.result + ", timeFrame=" + this.timeFrame + ", currencyPair=" + this.currencyPair + ", typeChart=" + this.typeChart + ", isWeekend=" + this.isWeekend + ", nextWeekend=" + this.nextWeekend + ", currencyPairs=" + this.currencyPairs + ", openRate=" + this.openRate + ", direction=" + this.direction + ", timeLeft=" + this.timeLeft + ")";
  }
}
