/*
 * Immutable value for one price candle of a currency pair at a given interval: open, high, low,
 * close and current price, plus three optional values (change percent, daily highest, daily
 * lowest) that may be null. equals and hashCode cover every field in the same order, so two items
 * that compare equal also hash the same. Only currencyPair and timeFrame are checked for null.
 * Every other reference, including date, is stored exactly as passed.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;


public final class CandlestickItem {
    public final Date date;
    public final double open;
    public final double high;
    public final double low;
    public final double close;
    public final double current;
    public final CurrencyPair currencyPair;
    public final CandleInterval timeFrame;
    public final Double changePercent;
    public final Double dailyHighest;
    public final Double dailyLowest;

    /**
     * Intrinsics.checkNotNullParameter throws at once if currencyPair or timeFrame is null, so a
     * half-built item is never created. The nullable Double arguments are accepted as null and
     * mean "not known".
     */
    public CandlestickItem(Date date, double open, double high, double low, double close, double current, CurrencyPair currencyPair, CandleInterval timeFrame, Double changePercent, Double dailyHighest, Double dailyLowest) {
        Intrinsics.checkNotNullParameter(currencyPair, "currencyPair");
        Intrinsics.checkNotNullParameter(timeFrame, "timeFrame");
        this.date = date;
        this.open = open;
        this.high = high;
        this.low = low;
        this.close = close;
        this.current = current;
        this.currencyPair = currencyPair;
        this.timeFrame = timeFrame;
        this.changePercent = changePercent;
        this.dailyHighest = dailyHighest;
        this.dailyLowest = dailyLowest;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CandlestickItem)) {
            return false;
        }
        CandlestickItem other = (CandlestickItem) obj;
        // Dates are compared with the null-aware areEqual, so two items whose dates are both null
        // still match on this field.
        Date date = other.date;
        if (!Intrinsics.areEqual(this.date, date)) {
            return false;
        }
        // Double.compare is used instead of == so that NaN matches NaN and 0.0 differs from -0.0.
        // This agrees with the doubleToLongBits hashing below, which keeps equal items hashing
        // alike.
        if (Double.compare(this.open, other.open) != 0) {
            return false;
        }
        if (Double.compare(this.high, other.high) != 0) {
            return false;
        }
        if (Double.compare(this.low, other.low) != 0) {
            return false;
        }
        if (Double.compare(this.close, other.close) != 0) {
            return false;
        }
        if (Double.compare(this.current, other.current) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencyPair, other.currencyPair)) {
            return false;
        }
        // The time frame is compared by reference with !=, not with equals.
        if (this.timeFrame != other.timeFrame) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changePercent, other.changePercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dailyHighest, other.dailyHighest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dailyLowest, other.dailyLowest)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from the date's hash times 31. Each field is then added in declaration
        // order, and the running total is multiplied by 31 between fields.
        int result = this.date.hashCode() * 31;
        long openBits = Double.doubleToLongBits(this.open);
        long highBits = Double.doubleToLongBits(this.high);
        long lowBits = Double.doubleToLongBits(this.low);
        long closeBits = Double.doubleToLongBits(this.close);
        long currentBits = Double.doubleToLongBits(this.current);
        // Each double is reduced to 32 bits by XOR-ing the high and low halves of its raw bits,
        // the same folding Double.hashCode uses. The nesting multiplies by 31 after each of open,
        // high, low, close and current, then adds currencyPair.
        result = (this.currencyPair.hashCode() + (((((result + (int) (openBits ^ openBits >>> 32)) * 31
                + (int) (highBits ^ highBits >>> 32)) * 31
                + (int) (lowBits ^ lowBits >>> 32)) * 31
                + (int) (closeBits ^ closeBits >>> 32)) * 31
                + (int) (currentBits ^ currentBits >>> 32)) * 31) * 31;
        result = (this.timeFrame.hashCode() + result) * 31;
        Double changePercent = this.changePercent;
        // A null optional field adds 0, so an item whose changePercent is null and one whose
        // changePercent is 0.0 can still hash differently. Double.hashCode of 0.0 happens to be 0
        // as well.
        result = (result + (changePercent == null ? 0 : changePercent.hashCode())) * 31;
        Double dailyHighest = this.dailyHighest;
        result = (result + (dailyHighest == null ? 0 : dailyHighest.hashCode())) * 31;
        Double dailyLowest = this.dailyLowest;
        return result + (dailyLowest != null ? dailyLowest.hashCode() : 0);
    }

    public final String toString() {
        return "CandlestickItem(date=" + this.date + ", open=" + this.open + ", high=" + this.high + ", low=" + this.low + ", close=" + this.close + ", current=" + this.current + ", currencyPair=" + this.currencyPair + ", timeFrame=" + this.timeFrame + ", changePercent=" + this.changePercent + ", dailyHighest=" + this.dailyHighest + ", dailyLowest=" + this.dailyLowest + ")";
    }
}
