/*
 * Immutable state for a tournament list screen, holding loading and premium flags, an optional
 * Tournament in enterTournamentLoading, and the tournament list. The static copy helper builds a
 * changed state while keeping the fields chosen by a bit mask. equals and hashCode cover all four
 * fields.
 */
package app.tournament4;

import app.model3.Tournament;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TournamentScreenState {
    public final boolean loading;
    public final boolean isPremium;
    public final Tournament enterTournamentLoading;
    public final List<Tournament> tournaments;

    public TournamentScreenState(boolean loading, boolean isPremium, Tournament enterTournamentLoading, List tournaments) {
        this.loading = loading;
        this.isPremium = isPremium;
        this.enterTournamentLoading = enterTournamentLoading;
        this.tournaments = tournaments;
    }

    /**
     * Each set bit in flags keeps that field from state and ignores its argument: bit 1 is
     * loading, 2 is isPremium, 4 is enterTournamentLoading and 8 is tournaments. For example,
     * flags 13 (1+4+8) keeps every field except isPremium, which takes the passed value. Flags 0
     * uses all the arguments.
     */
    public static TournamentScreenState copy(
            TournamentScreenState state,
            boolean loading,
            boolean isPremium,
            Tournament enterTournamentLoading,
            List tournaments,
            int flags
    ) {
        if ((flags & 1) != 0) loading = state.loading;
        if ((flags & 2) != 0) isPremium = state.isPremium;
        if ((flags & 4) != 0) enterTournamentLoading = state.enterTournamentLoading;
        if ((flags & 8) != 0) tournaments = state.tournaments;

        // The null check runs after the masks, so a null tournaments argument is allowed when bit
        // 8 copies the old list.
        Intrinsics.checkNotNullParameter(tournaments, "tournaments");

        return new TournamentScreenState(loading, isPremium, enterTournamentLoading, tournaments);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TournamentScreenState)) return false;

        TournamentScreenState that = (TournamentScreenState) other;

        if (this.loading != that.loading) return false;
        if (this.isPremium != that.isPremium) return false;
        if (!Intrinsics.areEqual(this.enterTournamentLoading, that.enterTournamentLoading)) return false;
        if (!Intrinsics.areEqual(this.tournaments, that.tournaments)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = (loading ? 1231 : 1237);
        result = result * 31 + (isPremium ? 1231 : 1237);
        // enterTournamentLoading may be null and then adds 0. tournaments is dereferenced
        // directly, so it must not be null.
        result = result * 31 + (enterTournamentLoading == null ? 0 : enterTournamentLoading.hashCode());
        result = result * 31 + tournaments.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "State(loading=" + loading +
                ", isPremium=" + isPremium +
                ", enterTournamentLoading=" + enterTournamentLoading +
                ", tournaments=" + tournaments + ")";
    }
}
