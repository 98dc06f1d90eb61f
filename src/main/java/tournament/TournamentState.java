/*
 * Immutable snapshot of the tournament info screen: loading flags, domain, ranking, balances,
 * tournament details, winners and reset flags. copy derives a new snapshot by choosing, per field,
 * between the source and a given value through a bit mask, while equals, hashCode and toString
 * give it value semantics over all sixteen fields. TournamentStateBinder reads the fields to fill
 * the views, so its sentinels, -1 for position and investments, apply here too.
 */
package tournament;

import app.model3.Domain;
import app.model3.TournamentInfo;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TournamentState {
    /**
     * While true the binder hides the deals, available and profit texts.
     */
    public final boolean balanceLoading;
    public final double availableBalance;
    public final double dealsBalance;

    /**
     * May be null; hashCode maps null to 0 and the binder then leaves the tournament texts
     * untouched.
     */
    public final TournamentInfo tournamentInfo;
    /**
     * -1.0 makes the binder leave the initial-balance text unchanged.
     */
    public final double investments;
    public final boolean loading;
    public final boolean noMoreWinners;
    public final double profit;
    public final boolean canReset;
    public final boolean resetLoading;
    /**
     * Must be non-null: hashCode calls domain.hashCode without a check.
     */
    public final Domain domain;

    /**
     * Positions above this limit are displayed as "# >limit".
     */
    public final int topLimit;
    /**
     * -1 means no position, shown as an empty text.
     */
    public final int topPosition;

    /**
     * timeLeft and winners must be non-null, since hashCode dereferences both.
     */
    public final String timeLeft;
    public final boolean winnersLoading;

    public final List winners;

    public TournamentState(boolean loading, boolean balanceLoading, Domain domain, int topLimit, int topPosition, double investments, double dealsBalance, double availableBalance, double profit, TournamentInfo tournamentInfo, String timeLeft, boolean noMoreWinners, boolean winnersLoading, List winners, boolean canReset, boolean resetLoading) {
        this.loading = loading;
        this.balanceLoading = balanceLoading;
        this.domain = domain;
        this.topLimit = topLimit;
        this.topPosition = topPosition;
        this.investments = investments;
        this.dealsBalance = dealsBalance;
        this.availableBalance = availableBalance;
        this.profit = profit;
        this.tournamentInfo = tournamentInfo;
        this.timeLeft = timeLeft;
        this.noMoreWinners = noMoreWinners;
        this.winnersLoading = winnersLoading;
        this.winners = winners;
        this.canReset = canReset;
        this.resetLoading = resetLoading;
    }

    // Each set bit of mask keeps the matching value of tournamentState instead of the given one
    public static TournamentState copy(final TournamentState tournamentState, final boolean balanceLoading, final int topPosition, final double dealsBalance, final double availableBalance, final double profit, final TournamentInfo tournamentInfo, final String timeLeft, final boolean noMoreWinners, final boolean winnersLoading, final ArrayList winners, final boolean canReset, final boolean resetLoading, final int mask) {
        // Bits follow constructor order: 0x1 loading, 0x2 balanceLoading, 0x4 domain, 0x8
        // topLimit, 0x10 topPosition, 0x20 investments, 0x40 dealsBalance, 0x80 availableBalance,
        // 0x100 profit, 0x200 tournamentInfo, 0x400 timeLeft, 0x800 noMoreWinners, 0x1000
        // winnersLoading, 0x2000 winners, 0x4000 canReset, 0x8000 resetLoading. loading, domain,
        // topLimit and investments have no parameter, so a clear bit gives false, null, 0 and 0.0;
        // bit 0x4 must be set or the domain check below throws. Example: mask 0xFF7F keeps
        // everything but availableBalance, which takes the passed value.
        final Domain newDomain = ((mask & 0x4) != 0) ? tournamentState.domain : null;
        final String newTimeLeft = ((mask & 0x400) != 0) ? tournamentState.timeLeft : timeLeft;
        final List newWinners = ((mask & 0x2000) != 0) ? tournamentState.winners : winners;
        // Dereferences the source so a null state throws even when the mask reads none of its
        // fields.
        tournamentState.getClass();
        Intrinsics.checkNotNullParameter(newDomain, "domain");
        Intrinsics.checkNotNullParameter(newTimeLeft, "timeLeft");
        Intrinsics.checkNotNullParameter(newWinners, "winners");
        return new TournamentState(((mask & 1) != 0) ? tournamentState.loading : false, ((mask & 2) != 0) ? tournamentState.balanceLoading : balanceLoading, newDomain, ((mask & 0x8) != 0) ? tournamentState.topLimit : 0, ((mask & 0x10) != 0) ? tournamentState.topPosition : topPosition, ((mask & 0x20) != 0) ? tournamentState.investments : 0.0, ((mask & 0x40) != 0) ? tournamentState.dealsBalance : dealsBalance, ((mask & 0x80) != 0) ? tournamentState.availableBalance : availableBalance, ((mask & 0x100) != 0) ? tournamentState.profit : profit, ((mask & 0x200) != 0) ? tournamentState.tournamentInfo : tournamentInfo, newTimeLeft, ((mask & 0x800) != 0) ? tournamentState.noMoreWinners : noMoreWinners, ((mask & 0x1000) != 0) ? tournamentState.winnersLoading : winnersLoading, newWinners, ((mask & 0x4000) != 0) ? tournamentState.canReset : canReset, ((mask & 0x8000) != 0) ? tournamentState.resetLoading : resetLoading);
    }

    /**
     * Compares all sixteen fields in constructor order and stops at the first difference; doubles
     * use Double.compare, so NaN equals NaN and 0.0 differs from -0.0, and objects use null-safe
     * Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TournamentState)) {
            return false;
        }
        TournamentState other = (TournamentState) obj;
        if (this.loading != other.loading) {
            return false;
        }
        if (this.balanceLoading != other.balanceLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.domain, other.domain)) {
            return false;
        }
        if (this.topLimit != other.topLimit) {
            return false;
        }
        if (this.topPosition != other.topPosition) {
            return false;
        }
        if (Double.compare(this.investments, other.investments) != 0) {
            return false;
        }
        if (Double.compare(this.dealsBalance, other.dealsBalance) != 0) {
            return false;
        }
        if (Double.compare(this.availableBalance, other.availableBalance) != 0) {
            return false;
        }
        if (Double.compare(this.profit, other.profit) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tournamentInfo, other.tournamentInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeLeft, other.timeLeft)) {
            return false;
        }
        if (this.noMoreWinners != other.noMoreWinners) {
            return false;
        }
        if (this.winnersLoading != other.winnersLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.winners, other.winners)) {
            return false;
        }
        if (this.canReset != other.canReset) {
            return false;
        }
        return this.resetLoading == other.resetLoading;
    }

    /**
     * Standard 31-multiplier hash over the same fields as equals, with 1231/1237 for true/false
     * and each double folded as Double.hashCode does, so equal states hash equally; intermediate
     * values wrap on overflow.
     */
    public int hashCode() {
        int result = (loading ? 1231 : 1237);
        result = (result * 31 + (balanceLoading ? 1231 : 1237)) * 31;
        int temp = domain.hashCode();
        result = (result + temp) * 31 + topLimit;
        result = result * 31 + topPosition;

        long l = Double.doubleToLongBits(investments);
        result = result * 31 + (int)(l ^ (l >>> 32));

        l = Double.doubleToLongBits(dealsBalance);
        result = result * 31 + (int)(l ^ (l >>> 32));

        l = Double.doubleToLongBits(availableBalance);
        result = result * 31 + (int)(l ^ (l >>> 32));

        l = Double.doubleToLongBits(profit);
        result = result * 31 + (int)(l ^ (l >>> 32));

        // tournamentInfo is the only field checked for null; a null contributes 0.
        if (tournamentInfo == null) {
            temp = 0;
        } else {
            temp = tournamentInfo.hashCode();
        }
        result = (result * 31 + temp) * 31;

        temp = (result + timeLeft.hashCode()) * 31 +
                (noMoreWinners ? 1231 : 1237);
        result = (temp * 31 + (winnersLoading ? 1231 : 1237)) * 31;

        temp = (result + winners.hashCode()) * 31;
        result = (temp + (canReset ? 1231 : 1237)) * 31 + (resetLoading ? 1231 : 1237);

        return result;
    }

    /**
     * Prints "State(" followed by each field as name=value in constructor order.
     */
    public String toString() {
        return new StringBuilder("State(loading=").append(loading)
                .append(", balanceLoading=").append(balanceLoading)
                .append(", domain=").append(domain)
                .append(", topLimit=").append(topLimit)
                .append(", topPosition=").append(topPosition)
                .append(", investments=").append(investments)
                .append(", dealsBalance=").append(dealsBalance)
                .append(", availableBalance=").append(availableBalance)
                .append(", profit=").append(profit)
                .append(", tournamentInfo=").append(tournamentInfo)
                .append(", timeLeft=").append(timeLeft)
                .append(", noMoreWinners=").append(noMoreWinners)
                .append(", winnersLoading=").append(winnersLoading)
                .append(", winners=").append(winners)
                .append(", canReset=").append(canReset)
                .append(", resetLoading=").append(resetLoading).append(")").toString();
    }
}
