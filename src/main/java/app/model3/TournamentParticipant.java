/*
 * Serializable record of a tournament participant: identity, country, profit figures, order count,
 * assets, balance and an optional merged-balance flag. Both withBalanceMerged methods build a copy
 * that differs only in that flag and leave the original untouched. The copy path checks ownerId,
 * displayName and country for null. Equality and hashing cover all nine fields.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class TournamentParticipant implements Serializable {
    public final double assets;
    public final double balance;
    /**
     * Nullable, so absence is a third state beside true and false; hashCode maps null to 0.
     */
    public final Boolean balanceMerged;
    public final String country;
    public final String displayName;
    public final int orderAmount;
    public final String ownerId;
    public final double profit;
    public final double profitRatio;

    /**
     * Takes values as given with no null checks; only the copy path checks the three strings.
     */
    public TournamentParticipant(String ownerId, String displayName, String country, double profitRatio, int orderAmount, double assets, double balance, double profit, Boolean balanceMerged) {
        this.ownerId = ownerId;
        this.displayName = displayName;
        this.country = country;
        this.profitRatio = profitRatio;
        this.orderAmount = orderAmount;
        this.assets = assets;
        this.balance = balance;
        this.profit = profit;
        this.balanceMerged = balanceMerged;
    }

    // The same copy, called on the participant itself.
    public final TournamentParticipant withBalanceMerged(Boolean isBalanceMerged) {
        // Delegates to the static form, so both copy paths share one set of checks.
        return withBalanceMerged(this, isBalanceMerged);
    }

    // Copies the participant with the given merged-balance flag.
    public static TournamentParticipant withBalanceMerged(TournamentParticipant participant, Boolean isBalanceMerged) {
        // Reads every field except balanceMerged from the source; a null participant throws here.
        String ownerId = participant.ownerId;
        String displayName = participant.displayName;
        String country = participant.country;
        double profitRatio = participant.profitRatio;
        int orderAmount = participant.orderAmount;
        double assets = participant.assets;
        double balance = participant.balance;
        double profit = participant.profit;
        // The checks run before construction, so a copy throws on a null ownerId, displayName or
        // country. The reported parameter name is ownerID.
        Intrinsics.checkNotNullParameter(ownerId, "ownerID");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(country, "country");
        // The original object is unchanged; only the returned one carries isBalanceMerged.
        return new TournamentParticipant(ownerId, displayName, country, profitRatio, orderAmount, assets, balance, profit, isBalanceMerged);
    }

    @Override
    public final String toString() {
        return "TournamentParticipant(ownerID=" + this.ownerId + ", displayName=" + this.displayName + ", country=" + this.country + ", profitRatio=" + this.profitRatio + ", orderAmount=" + this.orderAmount + ", assets=" + this.assets + ", balance=" + this.balance + ", profit=" + this.profit + ", isBalanceMerged=" + this.balanceMerged + ')';
    }

    @Override
    public final int hashCode() {
        // Strings are hashed directly and must be non-null. Doubles use Double.hashCode, and the
        // int uses Integer.hashCode, which returns the value itself.
        int hashCode = ((((((((((((((this.ownerId.hashCode() * 31) + this.displayName.hashCode()) * 31) + this.country.hashCode()) * 31) + Double.hashCode(this.profitRatio)) * 31) + Integer.hashCode(this.orderAmount)) * 31) + Double.hashCode(this.assets)) * 31) + Double.hashCode(this.balance)) * 31) + Double.hashCode(this.profit)) * 31;
        Boolean bool = this.balanceMerged;
        return hashCode + (bool == null ? 0 : bool.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TournamentParticipant)) {
            return false;
        }
        TournamentParticipant tournamentParticipant = (TournamentParticipant) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, in line with
        // Double.hashCode, so equal objects hash alike.
        return Intrinsics.areEqual(this.ownerId, tournamentParticipant.ownerId) && Intrinsics.areEqual(this.displayName, tournamentParticipant.displayName) && Intrinsics.areEqual(this.country, tournamentParticipant.country) && Double.compare(this.profitRatio, tournamentParticipant.profitRatio) == 0 && this.orderAmount == tournamentParticipant.orderAmount && Double.compare(this.assets, tournamentParticipant.assets) == 0 && Double.compare(this.balance, tournamentParticipant.balance) == 0 && Double.compare(this.profit, tournamentParticipant.profit) == 0 && Intrinsics.areEqual(this.balanceMerged, tournamentParticipant.balanceMerged);
    }
}
