/*
 * Immutable state that CancelBadDealDialogFragment's collector reads: a Domain, a remaining time,
 * an id string and a loading flag. copyWithLoading keeps the first three and swaps only the flag,
 * and StateCollector uses that flag to show either the button or the progress bar.
 */
package app.cancel;

import app.buffer.Strings;

import app.model3.Domain;

import kotlin.jvm.internal.Intrinsics;

public final class DealCancelState {
    public final Domain domain;
    public final String id;
    public final boolean loading;
    public final long timeLeft;

    public DealCancelState(Domain domain, long j, String str, boolean z) {
        this.domain = domain;
        this.timeLeft = j;
        this.id = str;
        this.loading = z;
    }

    /**
     * Domain and id are checked again for null before the copy is built, so a state holding null
     * in either field fails here.
     */
    public static DealCancelState copyWithLoading(DealCancelState dealCancelState, boolean z) {
        Domain domain = dealCancelState.domain;
        long j = dealCancelState.timeLeft;
        String str = dealCancelState.id;
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(str, "id");
        return new DealCancelState(domain, j, str, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DealCancelState)) {
            return false;
        }
        DealCancelState dealCancelState = (DealCancelState) obj;
        return Intrinsics.areEqual(this.domain, dealCancelState.domain) && this.timeLeft == dealCancelState.timeLeft && Intrinsics.areEqual(this.id, dealCancelState.id) && this.loading == dealCancelState.loading;
    }

    /**
     * Combines the domain, the timeLeft folded to an int by XORing its high and low 32 bits, the
     * id through Strings.hashList, and loading as 1231 or 1237.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.domain.hashCode() * 31;
        long j = this.timeLeft;
        return Strings.hashList(this.id, (hashCode + ((int) (j ^ (j >>> 32)))) * 31, 31) + (this.loading ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "State(domain=" + this.domain + ", timeLeft=" + this.timeLeft + ", id=" + this.id + ", loading=" + this.loading + ")";
    }
}
