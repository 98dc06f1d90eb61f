/*
 * Immutable snapshot of the top-traders screen. It holds the loading flag, the participant rows,
 * the user's position, the shown limit, the winners count, the tournament domain and whether a
 * demo partner exists. TradersEventCollector renders it, copy builds a changed snapshot, and
 * equals and hashCode cover all seven fields.
 */
package app.traders;

import java.util.List;

import app.model3.Domain;

import kotlin.jvm.internal.Intrinsics;

public final class TradersState {
    public final Domain domain;
    public final boolean hasDemoPartner;
    public final int limit;
    public final boolean loading;
    public final List participants;
    public final int position;
    public final int winners;

    public TradersState(boolean z, List list, int i, int i2, int i3, Domain domain, boolean z2) {
        this.loading = z;
        this.participants = list;
        this.position = i;
        this.limit = i2;
        this.winners = i3;
        this.domain = domain;
        this.hasDemoPartner = z2;
    }

    // Each bit set in mask keeps the matching value of the given state; limit and domain are never replaced.
    public static TradersState copy(TradersState tradersState, boolean loading, List participants, int position, int winners, boolean hasDemoPartner, int mask) {
        boolean newLoading = (mask & 1) != 0 ? tradersState.loading : loading;
        List newParticipants = (mask & 2) != 0 ? tradersState.participants : participants;
        int newPosition = (mask & 4) != 0 ? tradersState.position : position;
        // Without bit 8 the limit becomes 0, so with a non-empty list the position label then
        // reads "# >0".
        int newLimit = (mask & 8) != 0 ? tradersState.limit : 0;
        int newWinners = (mask & 0x10) != 0 ? tradersState.winners : winners;
        // Without bit 0x20 the domain is null and the check below throws. Every caller must
        // therefore set this bit.
        Domain newDomain = (mask & 0x20) != 0 ? tradersState.domain : null;
        boolean newHasDemoPartner = (mask & 0x40) != 0 ? tradersState.hasDemoPartner : hasDemoPartner;
        // participants must be non-null as well, whether it is kept or passed in.
        Intrinsics.checkNotNullParameter(newParticipants, "participants");
        Intrinsics.checkNotNullParameter(newDomain, "domain");
        // Example: mask 0x38 with (false, list, 3, 0, true) keeps limit, winners and domain. It
        // takes loading false, the new list, position 3 and hasDemoPartner true.
        return new TradersState(newLoading, newParticipants, newPosition, newLimit, newWinners, newDomain, newHasDemoPartner);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TradersState)) {
            return false;
        }
        TradersState tradersState = (TradersState) obj;
        // participants are compared with List.equals, element by element.
        return this.loading == tradersState.loading && Intrinsics.areEqual(this.participants, tradersState.participants) && this.position == tradersState.position && this.limit == tradersState.limit && this.winners == tradersState.winners && Intrinsics.areEqual(this.domain, tradersState.domain) && this.hasDemoPartner == tradersState.hasDemoPartner;
    }

    public final int hashCode() {
        int i = (this.loading ? 1231 : 1237) * 31;
        int i2 = ((((i + this.participants.hashCode()) * 31 + this.position) * 31 + this.limit) * 31 + this.winners) * 31;
        // Standard fold with a multiplier of 31, where booleans hash as 1231 for true and 1237 for
        // false.
        return (this.domain.hashCode() + i2) * 31 + (this.hasDemoPartner ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("State(loading=");
        sb.append(this.loading);
        sb.append(", participants=");
        sb.append(this.participants);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", limit=");
        sb.append(this.limit);
        sb.append(", winners=");
        sb.append(this.winners);
        sb.append(", domain=");
        sb.append(this.domain);
        sb.append(", hasDemoPartner=");
        return sb.append(this.hasDemoPartner).append(")").toString();
    }
}
