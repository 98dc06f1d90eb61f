/*
 * Holds one tournament as a serializable value: an id, a participation flag, an active date range
 * and a domain. withParticipate builds a copy that differs only in isParticipate, and equals,
 * hashCode and toString cover all five fields.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Date;

public final class Tournament implements Serializable {
    public final String id;
    public final boolean isParticipate;
    public final Date activeFrom;
    public final Date activeTo;
    public final Domain domain;

    /**
     * Stores the arguments unchecked; null checks happen only when a copy is made.
     */
    public Tournament(String id, boolean isParticipate, Date activeFrom, Date activeTo,
            Domain domain) {
        this.id = id;
        this.isParticipate = isParticipate;
        this.activeFrom = activeFrom;
        this.activeTo = activeTo;
        this.domain = domain;
    }

    /**
     * Reuses the original's id, dates and domain by reference, so the copy shares those Date and
     * Domain objects. For example, a tournament with isParticipate false copied with true differs
     * from it only in that flag.
     */
    public static Tournament withParticipate(Tournament original, boolean isParticipate) {
        String id = original.id;
        Date activeFrom = original.activeFrom;
        Date activeTo = original.activeTo;
        Domain domain = original.domain;
        // Checks the four reused references, so an original that holds a null here cannot be
        // copied.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(activeFrom, "activeFrom");
        Intrinsics.checkNotNullParameter(activeTo, "activeTo");
        Intrinsics.checkNotNullParameter(domain, "domain");
        return new Tournament(id, isParticipate, activeFrom, activeTo, domain);
    }

    // The same copy, called on the tournament itself.
    public final Tournament withParticipate(boolean isParticipate) {
        return withParticipate(this, isParticipate);
    }

    /**
     * Compares the id, the flag, both dates and the domain in that order, using areEqual so null
     * references compare without throwing.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Tournament))
            return false;
        Tournament obj = (Tournament) other;
        if (!Intrinsics.areEqual(this.id, obj.id))
            return false;
        if (this.isParticipate != obj.isParticipate)
            return false;
        if (!Intrinsics.areEqual(this.activeFrom, obj.activeFrom))
            return false;
        if (!Intrinsics.areEqual(this.activeTo, obj.activeTo))
            return false;
        return Intrinsics.areEqual(this.domain, obj.domain);
    }

    /**
     * Uses the same 31 fold in the order equals checks the fields; the flag adds 1231 for true and
     * 1237 for false.
     */
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + (this.isParticipate ? 1231 : 1237);
        result = result * 31 + this.activeFrom.hashCode();
        result = result * 31 + this.activeTo.hashCode();
        return result * 31 + this.domain.hashCode();
    }

    public String toString() {
        String idStr = this.id;
        boolean participates = this.isParticipate;
        Date start = this.activeFrom;
        Date end = this.activeTo;
        Domain dom = this.domain;
        StringBuilder sb = new StringBuilder();
        sb.append("Tournament(id=");
        sb.append(idStr);
        sb.append(", isParticipate=");
        sb.append(participates);
        sb.append(", activeFrom=");
        sb.append(start);
        sb.append(", activeTo=");
        sb.append(end);
        sb.append(", domain=");
        sb.append(dom);
        sb.append(")");
        return sb.toString();
    }
}
