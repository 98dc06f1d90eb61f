/*
 * Holds a lot's participant count, bet count and hold size as the stats half of an AuctionDetail.
 * Equality and hashing cover exactly those three numbers.
 */
package ui;

import java.io.Serializable;

public final class LotStats implements Serializable {
    public final int participantsNumber;
    public final int betsNumber;
    public final double holdSize;

    public LotStats(int participantsNumber, int betsNumber, double holdSize) {
        this.participantsNumber = participantsNumber;
        this.betsNumber = betsNumber;
        this.holdSize = holdSize;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LotStats)) return false;

        LotStats lotStats = (LotStats) o;

        if (participantsNumber != lotStats.participantsNumber) return false;
        if (betsNumber != lotStats.betsNumber) return false;
        // Double.compare treats 0.0 and -0.0 as different, just as their distinct bit patterns
        // hash differently.
        return Double.compare(holdSize, lotStats.holdSize) == 0;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Standard 31-multiplier chain. For 2 participants, 5 bets and a holdSize of 0.0, the
        // result is (2*31+5)*31 + 0 = 2077.
        result = participantsNumber;
        result = 31 * result + betsNumber;
        temp = Double.doubleToLongBits(holdSize);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "LotStats(participantsNumber=" + participantsNumber + ", betsNumber=" + betsNumber + ", holdSize=" + holdSize + ")";
    }
}
