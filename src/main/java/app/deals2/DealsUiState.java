/*
 * Immutable deals screen state: the next weekend, a loading flag, the deal list and the domain.
 * copy builds a changed instance from a bit mask. equals, hashCode and toString cover all four
 * fields.
 */
package app.deals2;

import app.buffer.Strings;
import app.model3.Domain;
import app.model3.NextWeekend;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DealsUiState {
    public final NextWeekend nextWeekend;
    public final boolean dataLoading;
    public final List data;
    public final Domain domain;

    public DealsUiState(NextWeekend nextWeekend, boolean z, List list, Domain domain) {
        this.nextWeekend = nextWeekend;
        this.dataLoading = z;
        this.data = list;
        this.domain = domain;
    }

    /**
     * Each set bit keeps the source field: 1 nextWeekend, 2 dataLoading, 4 data, 8 domain. A clear
     * bit takes the argument instead. domain has no argument, so without bit 8 it stays null and
     * the check below throws. Example: mask 13 (1+4+8) keeps nextWeekend, data and domain and
     * takes dataLoading from z.
     */
    public static DealsUiState copy(DealsUiState dealsUiState, NextWeekend nextWeekend, boolean z, List list, int i) {
        Domain domain = null;
        if ((i & 1) != 0) {
            nextWeekend = dealsUiState.nextWeekend;
        }
        boolean z2 = (i & 2) != 0 ? dealsUiState.dataLoading : z;
        List data = (i & 4) != 0 ? dealsUiState.data : list;
        if ((i & 8) != 0) {
            domain = dealsUiState.domain;
        }
        dealsUiState.getClass();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(domain, "domain");
        return new DealsUiState(nextWeekend, z2, data, domain);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DealsUiState)) {
            return false;
        }
        DealsUiState dealsUiState = (DealsUiState) obj;
        NextWeekend nextWeekend = dealsUiState.nextWeekend;
        if (!Intrinsics.areEqual(this.nextWeekend, nextWeekend)) {
            return false;
        }
        if (this.dataLoading != dealsUiState.dataLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, dealsUiState.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.domain, dealsUiState.domain)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i;
        NextWeekend nextWeekend = this.nextWeekend;
        // nextWeekend may be null and then hashes as 0. The flag hashes as 1231 or 1237, the
        // values Boolean.hashCode uses.
        if (nextWeekend == null) {
            i = 0;
        } else {
            i = nextWeekend.hashCode();
        }
        return this.domain.hashCode() + Strings.hashList(this.data, (i * 31 + (this.dataLoading ? 1231 : 1237)) * 31, 31);
    }

    public final String toString() {
        return "State(nextWeekend=" + this.nextWeekend + ", dataLoading=" + this.dataLoading + ", data=" + this.data + ", domain=" + this.domain + ")";
    }
}
