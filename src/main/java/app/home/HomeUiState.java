/*
 * Immutable snapshot of the home screen. It has twelve fields set once in the constructor, a
 * mask-driven copy$default that builds a changed copy, and equals, hashCode and toString over
 * every field. Doubles are compared with Double.compare and references with Intrinsics.areEqual,
 * so two states built from equal values are equal and hash alike.
 */
package app.home;

import java.util.List;

import app.model3.AppBalance;
import app.model3.Domain;
import kotlin.jvm.internal.Intrinsics;

/**
 * State
 */
public final class HomeUiState {

    public final boolean balanceLoading;
    public final double initBalance;
    public final double currentBalance;
    public final boolean hideShop;

    public final boolean dealsLoading;

    public final List deals;

    public final boolean balanceUpdating;
    public final int countTickets;

    public final Domain domain;
    public final boolean hideTicket;
    public final boolean hideBalance;
    public final AppBalance tournamentBalance;

    public HomeUiState(boolean balanceLoading, double initBalance, double currentBalance, boolean hideShop,
                       boolean dealsLoading, List deals, boolean balanceUpdating, int countTickets,
                       Domain domain, boolean hideTicket, boolean hideBalance, AppBalance tournamentBalance) {
        this.balanceLoading = balanceLoading;
        this.initBalance = initBalance;
        this.currentBalance = currentBalance;
        this.hideShop = hideShop;
        this.dealsLoading = dealsLoading;
        this.deals = deals;
        this.balanceUpdating = balanceUpdating;
        this.countTickets = countTickets;
        this.domain = domain;
        this.hideTicket = hideTicket;
        this.hideBalance = hideBalance;
        this.tournamentBalance = tournamentBalance;
    }

    /**
     * Each of the low twelve mask bits belongs to one field in constructor order, from 1 for
     * balanceLoading up to 2048 for tournamentBalance. A set bit keeps the value from state. A
     * clear bit takes the argument, or false or null for balanceLoading, dealsLoading, deals,
     * balanceUpdating and domain, which have no argument. Example: mask 4087 (4095 without 8)
     * keeps everything but hideShop, which comes from the argument.
     */
    public static HomeUiState copy$default(HomeUiState state, double initBalance, double currentBalance, boolean hideShop, int countTickets, boolean hideTicket, boolean hideBalance, AppBalance tournamentBalance, int mask) {
        boolean newBalanceLoading;
        if ((mask & 1) != 0) {
            newBalanceLoading = state.balanceLoading;
        } else {
            newBalanceLoading = false;
        }

        double newInitBalance;
        if ((mask & 2) != 0) {
            newInitBalance = state.initBalance;
        } else {
            newInitBalance = initBalance;
        }

        double newCurrentBalance;
        if ((mask & 4) != 0) {
            newCurrentBalance = state.currentBalance;
        } else {
            newCurrentBalance = currentBalance;
        }

        boolean newHideShop;
        if ((mask & 8) != 0) {
            newHideShop = state.hideShop;
        } else {
            newHideShop = hideShop;
        }

        boolean newDealsLoading;
        if ((mask & 16) != 0) {
            newDealsLoading = state.dealsLoading;
        } else {
            newDealsLoading = false;
        }

        // Callers must set bit 32 here and bit 256 for domain: a clear bit makes the value null,
        // and the not-null checks before construction then throw.
        List newDeals;
        if ((mask & 32) != 0) {
            newDeals = state.deals;
        } else {
            newDeals = null;
        }

        boolean newBalanceUpdating;
        if ((mask & 64) != 0) {
            newBalanceUpdating = state.balanceUpdating;
        } else {
            newBalanceUpdating = false;
        }

        int newCountTickets;
        if ((mask & 128) != 0) {
            newCountTickets = state.countTickets;
        } else {
            newCountTickets = countTickets;
        }

        Domain newDomain;
        if ((mask & 256) != 0) {
            newDomain = state.domain;
        } else {
            newDomain = null;
        }

        boolean newHideTicket;
        if ((mask & 512) != 0) {
            newHideTicket = state.hideTicket;
        } else {
            newHideTicket = hideTicket;
        }

        boolean newHideBalance;
        if ((mask & 1024) != 0) {
            newHideBalance = state.hideBalance;
        } else {
            newHideBalance = hideBalance;
        }

        AppBalance newTournamentBalance;
        if ((mask & 2048) != 0) {
            newTournamentBalance = state.tournamentBalance;
        } else {
            newTournamentBalance = tournamentBalance;
        }

        // With mask 0 no field of state has been read yet, so this is where a null state fails
        // with NullPointerException.
        state.getClass();
        Intrinsics.checkNotNullParameter(newDeals, "deals");
        Intrinsics.checkNotNullParameter(newDomain, "domain");
        return new HomeUiState(newBalanceLoading, newInitBalance, newCurrentBalance, newHideShop, newDealsLoading, newDeals, newBalanceUpdating, newCountTickets, newDomain, newHideTicket, newHideBalance, newTournamentBalance);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Double.compare counts NaN equal to NaN but 0.0 unequal to -0.0, unlike ==; areEqual
        // treats two nulls as equal.
        return obj instanceof HomeUiState && this.balanceLoading == ((HomeUiState) obj).balanceLoading && Double.compare(this.initBalance, ((HomeUiState) obj).initBalance) == 0 && Double.compare(this.currentBalance, ((HomeUiState) obj).currentBalance) == 0 && this.hideShop == ((HomeUiState) obj).hideShop && this.dealsLoading == ((HomeUiState) obj).dealsLoading && Intrinsics.areEqual(this.deals, ((HomeUiState) obj).deals) && this.balanceUpdating == ((HomeUiState) obj).balanceUpdating && this.countTickets == ((HomeUiState) obj).countTickets && Intrinsics.areEqual(this.domain, ((HomeUiState) obj).domain) && this.hideTicket == ((HomeUiState) obj).hideTicket && this.hideBalance == ((HomeUiState) obj).hideBalance && Intrinsics.areEqual(this.tournamentBalance, ((HomeUiState) obj).tournamentBalance);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern with the Boolean hash values 1231 and 1237; the first
        // term is already multiplied, so initBalance is added without another *31.
        int result = (balanceLoading ? 1231 : 1237) * 31;
        long initBits = Double.doubleToLongBits(initBalance);
        result += (int) (initBits ^ (initBits >>> 32));
        long currentBits = Double.doubleToLongBits(currentBalance);
        result = result * 31 + (int) (currentBits ^ (currentBits >>> 32));
        result = result * 31 + (hideShop ? 1231 : 1237);
        result = result * 31 + (dealsLoading ? 1231 : 1237);
        // deals and domain are hashed without a null check, so hashCode requires both to be
        // non-null; only tournamentBalance may be null, and then it contributes 0.
        result = (result * 31 + deals.hashCode()) * 31;
        result = result + (balanceUpdating ? 1231 : 1237);
        result = result * 31 + countTickets;
        result = result * 31 + domain.hashCode();
        result = result * 31 + (hideTicket ? 1231 : 1237);
        result = result * 31 + (hideBalance ? 1231 : 1237);
        result = result * 31 + (tournamentBalance == null ? 0 : tournamentBalance.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Prints under the name State, not HomeUiState.
        return "State(balanceLoading=" + this.balanceLoading + ", initBalance=" + this.initBalance + ", currentBalance=" + this.currentBalance + ", hideShop=" + this.hideShop + ", dealsLoading=" + this.dealsLoading + ", deals=" + this.deals + ", balanceUpdating=" + this.balanceUpdating + ", countTickets=" + this.countTickets + ", domain=" + this.domain + ", hideTicket=" + this.hideTicket + ", hideBalance=" + this.hideBalance + ", tournamentBalance=" + this.tournamentBalance + ')';
    }
}
