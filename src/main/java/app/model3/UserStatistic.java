/*
 * Immutable statistics for a user's orders and tournaments: integer order counts, double averages,
 * extremes and percentage, and three optional tournament counts. Equality and hashing cover all
 * twelve fields, and the nullable counts add 0 to the hash when null.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

public final class UserStatistic {
    public final double ordersAvg;
    public final int ordersLost;
    public final double ordersMax;
    public final double ordersMaxLost;
    public final double ordersMaxWon;
    public final double ordersMin;
    public final double ordersPercent;
    public final int ordersTotal;
    public final int ordersWin;
    /**
     * The three tournament counters are boxed and may be null. equals treats null and 0 as
     * different, though both add 0 to the hash.
     */
    public final Integer tournamentMonthlyWin;
    public final Integer tournamentTotal;
    public final Integer tournamentWeeklyWin;

    /**
     * Argument order matters here: three ints, six doubles, then three Integers. Swapping two
     * doubles such as ordersMax and ordersMin compiles unnoticed.
     */
    public UserStatistic(int ordersTotal, int ordersWin, int ordersLost, double ordersAvg, double ordersMax, double ordersMin, double ordersPercent, double ordersMaxWon, double ordersMaxLost, Integer tournamentTotal, Integer tournamentWeeklyWin, Integer tournamentMonthlyWin) {
        this.ordersTotal = ordersTotal;
        this.ordersWin = ordersWin;
        this.ordersLost = ordersLost;
        this.ordersAvg = ordersAvg;
        this.ordersMax = ordersMax;
        this.ordersMin = ordersMin;
        this.ordersPercent = ordersPercent;
        this.ordersMaxWon = ordersMaxWon;
        this.ordersMaxLost = ordersMaxLost;
        this.tournamentTotal = tournamentTotal;
        this.tournamentWeeklyWin = tournamentWeeklyWin;
        this.tournamentMonthlyWin = tournamentMonthlyWin;
    }

    @Override
    public final String toString() {
        return "UserStatistic(ordersTotal=" + this.ordersTotal + ", ordersWin=" + this.ordersWin + ", ordersLost=" + this.ordersLost + ", ordersAvg=" + this.ordersAvg + ", ordersMax=" + this.ordersMax + ", ordersMin=" + this.ordersMin + ", ordersPercent=" + this.ordersPercent + ", ordersMaxWon=" + this.ordersMaxWon + ", ordersMaxLost=" + this.ordersMaxLost + ", tournamentTotal=" + this.tournamentTotal + ", tournamentWeeklyWin=" + this.tournamentWeeklyWin + ", tournamentMonthlyWin=" + this.tournamentMonthlyWin + ')';
    }

    @Override
    public final int hashCode() {
        // Combines the nine primitive fields in declaration order, multiplying by 31 at each step;
        // the doubles are hashed with Double.hashCode.
        int hashCode = ((((((((((((((((Integer.hashCode(this.ordersTotal) * 31) + Integer.hashCode(this.ordersWin)) * 31) + Integer.hashCode(this.ordersLost)) * 31) + Double.hashCode(this.ordersAvg)) * 31) + Double.hashCode(this.ordersMax)) * 31) + Double.hashCode(this.ordersMin)) * 31) + Double.hashCode(this.ordersPercent)) * 31) + Double.hashCode(this.ordersMaxWon)) * 31) + Double.hashCode(this.ordersMaxLost)) * 31;
        Integer num = this.tournamentTotal;
        // Reused as the last field's contribution, staying 0 when tournamentMonthlyWin is null.
        int i = 0;
        // A null tournamentTotal adds 0, the same as a zero count, before the next multiply.
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.tournamentWeeklyWin;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.tournamentMonthlyWin;
        if (num3 != null) {
            i = num3.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserStatistic)) {
            return false;
        }
        UserStatistic userStatistic = (UserStatistic) obj;
        // Double.compare makes NaN equal to itself and 0.0 distinct from -0.0, which is consistent
        // with the hash. Intrinsics.areEqual lets the nullable counts match when both are null.
        return this.ordersTotal == userStatistic.ordersTotal && this.ordersWin == userStatistic.ordersWin && this.ordersLost == userStatistic.ordersLost && Double.compare(this.ordersAvg, userStatistic.ordersAvg) == 0 && Double.compare(this.ordersMax, userStatistic.ordersMax) == 0 && Double.compare(this.ordersMin, userStatistic.ordersMin) == 0 && Double.compare(this.ordersPercent, userStatistic.ordersPercent) == 0 && Double.compare(this.ordersMaxWon, userStatistic.ordersMaxWon) == 0 && Double.compare(this.ordersMaxLost, userStatistic.ordersMaxLost) == 0 && Intrinsics.areEqual(this.tournamentTotal, userStatistic.tournamentTotal) && Intrinsics.areEqual(this.tournamentWeeklyWin, userStatistic.tournamentWeeklyWin) && Intrinsics.areEqual(this.tournamentMonthlyWin, userStatistic.tournamentMonthlyWin);
    }
}
