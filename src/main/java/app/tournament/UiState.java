/*
 * Immutable snapshot of the tournament screen: the domain, the starting and current balance,
 * tournament info, an ad key, which of the month or week tournament is selected and active, and
 * premium and loading flags. New states are derived with copy$default, where a bit mask picks
 * which fields keep the old value and which take the passed ones. equals, hashCode and toString
 * each walk all thirteen fields in constructor order. Adding or removing a field therefore means
 * changing the constructor, copy$default and all three of those methods.
 */
package app.tournament;

import app.model3.Domain;
import app.model3.Tournament;
import app.model3.TournamentInfo;
import kotlin.jvm.internal.Intrinsics;

public final class UiState {
    public final Tournament activeTournamentMonth;
    public final Tournament activeTournamentWeek;
    /**
     * Both balances are compared with Double.compare in equals, so NaN equals NaN and 0.0 differs
     * from -0.0.
     */
    public final double currentBalance;
    /**
     * Must be non-null: copy$default rejects null with an exception, and hashCode calls its
     * hashCode without a null guard, though the constructor itself accepts null.
     */
    public final String currentKeyAds;
    /**
     * Nullable as far as this class goes; equals and hashCode treat null as a valid value, and a
     * null domain hashes to 0.
     */
    public final Domain domain;
    public final double initBalance;
    public final boolean isPremium;
    public final boolean isSelectedWeekTournament;
    public final boolean loading;
    public final boolean loadingEnterMonth;
    public final boolean loadingEnterWeek;
    public final boolean switchTournament;
    public final TournamentInfo tournamentInfo;

    /**
     * Stores the arguments as given, with no null checks or validation.
     */
    public UiState(Domain domain, double initBalance, double currentBalance, TournamentInfo tournamentInfo, String currentKeyAds, boolean isSelectedWeekTournament, Tournament activeTournamentMonth, Tournament activeTournamentWeek, boolean isPremium, boolean loading, boolean loadingEnterMonth, boolean loadingEnterWeek, boolean switchTournament) {
        this.domain = domain;
        this.initBalance = initBalance;
        this.currentBalance = currentBalance;
        this.tournamentInfo = tournamentInfo;
        this.currentKeyAds = currentKeyAds;
        this.isSelectedWeekTournament = isSelectedWeekTournament;
        this.activeTournamentMonth = activeTournamentMonth;
        this.activeTournamentWeek = activeTournamentWeek;
        this.isPremium = isPremium;
        this.loading = loading;
        this.loadingEnterMonth = loadingEnterMonth;
        this.loadingEnterWeek = loadingEnterWeek;
        this.switchTournament = switchTournament;
    }

    /** Copies the state; every bit set in {@code mask} keeps the original value of that field. */
    public static UiState copy$default(UiState uiState, Domain domain, double initBalance, double currentBalance, TournamentInfo tournamentInfo, String currentKeyAds, boolean isSelectedWeekTournament, Tournament activeTournamentMonth, Tournament activeTournamentWeek, boolean isPremium, boolean loading, boolean loadingEnterMonth, boolean loadingEnterWeek, boolean switchTournament, int mask) {
        // Bit positions follow parameter order: 0x1 domain, 0x2 initBalance, 0x4 currentBalance,
        // 0x8 tournamentInfo, 0x10 currentKeyAds, 0x20 isSelectedWeekTournament, 0x40
        // activeTournamentMonth, 0x80 activeTournamentWeek, 0x100 isPremium, 0x200 loading, 0x400
        // loadingEnterMonth, 0x800 loadingEnterWeek, 0x1000 switchTournament. For example, mask
        // 0x1FFB sets every bit except 0x4, so only currentBalance comes from the arguments; mask
        // 0 takes every argument.
        Domain newDomain = (mask & 1) != 0 ? uiState.domain : domain;
        double newInitBalance = (mask & 2) != 0 ? uiState.initBalance : initBalance;
        double newCurrentBalance = (mask & 4) != 0 ? uiState.currentBalance : currentBalance;
        TournamentInfo newTournamentInfo = (mask & 8) != 0 ? uiState.tournamentInfo : tournamentInfo;
        String newCurrentKeyAds = (mask & 0x10) != 0 ? uiState.currentKeyAds : currentKeyAds;
        boolean newIsSelectedWeekTournament = (mask & 0x20) != 0 ? uiState.isSelectedWeekTournament : isSelectedWeekTournament;
        Tournament newActiveTournamentMonth = (mask & 0x40) != 0 ? uiState.activeTournamentMonth : activeTournamentMonth;
        Tournament newActiveTournamentWeek = (mask & 0x80) != 0 ? uiState.activeTournamentWeek : activeTournamentWeek;
        boolean newIsPremium = (mask & 0x100) != 0 ? uiState.isPremium : isPremium;
        boolean newLoading = (mask & 0x200) != 0 ? uiState.loading : loading;
        boolean newLoadingEnterMonth = (mask & 0x400) != 0 ? uiState.loadingEnterMonth : loadingEnterMonth;
        boolean newLoadingEnterWeek = (mask & 0x800) != 0 ? uiState.loadingEnterWeek : loadingEnterWeek;
        boolean newSwitchTournament = (mask & 0x1000) != 0 ? uiState.switchTournament : switchTournament;
        // The check runs on the chosen value, so a null argument passes when 0x10 is set and the
        // original is non-null, while a null original kept through the mask still throws.
        Intrinsics.checkNotNullParameter(newCurrentKeyAds, "currentKeyAds");
        return new UiState(newDomain, newInitBalance, newCurrentBalance, newTournamentInfo, newCurrentKeyAds, newIsSelectedWeekTournament, newActiveTournamentMonth, newActiveTournamentWeek, newIsPremium, newLoading, newLoadingEnterMonth, newLoadingEnterWeek, newSwitchTournament);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) object;
        // Fields are checked in constructor order and the first mismatch returns false;
        // Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.domain, uiState.domain)) {
            return false;
        }
        if (Double.compare(this.initBalance, uiState.initBalance) != 0) {
            return false;
        }
        if (Double.compare(this.currentBalance, uiState.currentBalance) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tournamentInfo, uiState.tournamentInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentKeyAds, uiState.currentKeyAds)) {
            return false;
        }
        if (this.isSelectedWeekTournament != uiState.isSelectedWeekTournament) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeTournamentMonth, uiState.activeTournamentMonth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeTournamentWeek, uiState.activeTournamentWeek)) {
            return false;
        }
        if (this.isPremium != uiState.isPremium) {
            return false;
        }
        if (this.loading != uiState.loading) {
            return false;
        }
        if (this.loadingEnterMonth != uiState.loadingEnterMonth) {
            return false;
        }
        if (this.loadingEnterWeek != uiState.loadingEnterWeek) {
            return false;
        }
        return this.switchTournament == uiState.switchTournament;
    }

    @Override
    public final int hashCode() {
        Domain domain = this.domain;
        // Standard 31-multiplier hash: each nullable reference adds 0 when null, and the running
        // result is multiplied by 31 before the next field is added.
        int result = (domain == null ? 0 : domain.hashCode()) * 31;
        // Doubles fold their bits the same way Double.hashCode does, which keeps the hash
        // consistent with equals using Double.compare.
        long initBalanceBits = Double.doubleToLongBits(this.initBalance);
        long currentBalanceBits = Double.doubleToLongBits(this.currentBalance);
        TournamentInfo tournamentInfo = this.tournamentInfo;
        result = (((result + (int) (initBalanceBits ^ initBalanceBits >>> 32)) * 31
                + (int) (currentBalanceBits ^ currentBalanceBits >>> 32)) * 31
                + (tournamentInfo == null ? 0 : tournamentInfo.hashCode())) * 31;
        // currentKeyAds is dereferenced directly, so a null here throws NullPointerException;
        // booleans add 1231 or 1237, as Boolean.hashCode does.
        result = ((result + this.currentKeyAds.hashCode()) * 31 + (this.isSelectedWeekTournament ? 1231 : 1237)) * 31;
        Tournament activeTournamentMonth = this.activeTournamentMonth;
        result = (result + (activeTournamentMonth == null ? 0 : activeTournamentMonth.hashCode())) * 31;
        Tournament activeTournamentWeek = this.activeTournamentWeek;
        // The remaining flags fold in declaration order, so equal states always hash alike.
        return (((((result + (activeTournamentWeek != null ? activeTournamentWeek.hashCode() : 0)) * 31
                + (this.isPremium ? 1231 : 1237)) * 31 + (this.loading ? 1231 : 1237)) * 31
                + (this.loadingEnterMonth ? 1231 : 1237)) * 31 + (this.loadingEnterWeek ? 1231 : 1237)) * 31
                + (this.switchTournament ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The output starts with State( rather than the class name and lists all thirteen fields
        // in constructor order.
        return "State(domain=" + this.domain + ", initBalance=" + this.initBalance + ", currentBalance=" + this.currentBalance + ", tournamentInfo=" + this.tournamentInfo + ", currentKeyAds=" + this.currentKeyAds + ", isSelectedWeekTournament=" + this.isSelectedWeekTournament + ", activeTournamentMonth=" + this.activeTournamentMonth + ", activeTournamentWeek=" + this.activeTournamentWeek + ", isPremium=" + this.isPremium + ", loading=" + this.loading + ", loadingEnterMonth=" + this.loadingEnterMonth + ", loadingEnterWeek=" + this.loadingEnterWeek + ", switchTournament=" + this.switchTournament + ')';
    }
}
