/*
 * Immutable record of one battle: the stake, victory percentage, opening rate, optional closing
 * rate, candle time frame, currency pair and direction. Equality and hashing cover all seven
 * fields, so two battles match only when every value matches.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

public final class Battle {

    public final int bet;

    public final CurrencyPair currencyPair;
    /**
     * Boxed, so it can be null; equals and hashCode treat null as a value of its own, and hashCode
     * maps it to 0.
     */
    public final Double closeRate;

    public final double openRate;
    public final int direction;

    public final CandleInterval timeFrame;

    public final float victoryPercent;

    /**
     * Only timeFrame is null-checked, and a null timeFrame makes the constructor throw.
     * currencyPair is taken as given, but it must be non-null before hashCode is called.
     */
    public Battle(int bet, float victoryPercent, double openRate, Double closeRate, CandleInterval timeFrame, CurrencyPair currencyPair, int direction) {
        Intrinsics.checkNotNullParameter(timeFrame, "timeFrame");
        this.bet = bet;
        this.victoryPercent = victoryPercent;
        this.openRate = openRate;
        this.closeRate = closeRate;
        this.timeFrame = timeFrame;
        this.currencyPair = currencyPair;
        this.direction = direction;
    }

    @Override
    public final String toString() {
        return "Battle(bet=" + this.bet + ", victoryPercent=" + this.victoryPercent + ", openRate=" + this.openRate + ", closeRate=" + this.closeRate + ", timeFrame=" + this.timeFrame + ", currencyPair=" + this.currencyPair + ", direction=" + this.direction + ')';
    }

    @Override
    public final int hashCode() {
        int hashCode = ((((Integer.hashCode(this.bet) * 31) + Float.hashCode(this.victoryPercent)) * 31) + Double.hashCode(this.openRate)) * 31;
        Double d = this.closeRate;
        return ((((((hashCode + (d == null ? 0 : d.hashCode())) * 31) + this.timeFrame.hashCode()) * 31) + this.currencyPair.hashCode()) * 31) + Integer.hashCode(this.direction);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Battle)) {
            return false;
        }
        Battle battle = (Battle) obj;
        // Float.compare and Double.compare treat NaN as equal to itself and 0.0 as unequal to
        // -0.0, which matches the Float.hashCode and Double.hashCode used above. timeFrame is
        // compared by identity.
        return this.bet == battle.bet && Float.compare(this.victoryPercent, battle.victoryPercent) == 0 && Double.compare(this.openRate, battle.openRate) == 0 && Intrinsics.areEqual(this.closeRate, battle.closeRate) && this.timeFrame == battle.timeFrame && Intrinsics.areEqual(this.currencyPair, battle.currencyPair) && this.direction == battle.direction;
    }
}
