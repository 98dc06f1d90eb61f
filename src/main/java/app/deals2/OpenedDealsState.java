/*
 * Immutable opened deals state: loading and no-more flags, the deals, the domain and optional user
 * info. copy derives a changed instance from a bit mask. equals, hashCode and toString take all
 * five fields into account.
 */
package app.deals2;

import app.buffer.Strings;
import app.model3.DealItem;
import app.model3.Domain;
import app.model3.UserInfo;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OpenedDealsState {
    public final boolean dataLoading;
    public final boolean noMore;
    public final List<DealItem> data;
    public final Domain domain;
    public final UserInfo info;

    public OpenedDealsState(boolean z, boolean z2, List list, Domain domain, UserInfo userInfo) {
        this.dataLoading = z;
        this.noMore = z2;
        this.data = list;
        this.domain = domain;
        this.info = userInfo;
    }

    /**
     * Each set bit keeps the source field: 1 dataLoading, 2 noMore, 4 data, 8 domain, 16 info. A
     * clear bit takes the argument, so a clear 16 can set info to null. domain has no argument and
     * stays null without bit 8, which the check below rejects by throwing. Example: mask 30
     * (2+4+8+16) changes only dataLoading.
     */
    public static OpenedDealsState copy(OpenedDealsState openedDealsState, boolean z, boolean z2, List list, UserInfo userInfo, int i) {
        boolean z3;
        if ((i & 1) != 0) {
            z3 = openedDealsState.dataLoading;
        } else {
            z3 = z;
        }
        boolean z4 = (i & 2) != 0 ? openedDealsState.noMore : z2;
        List data = (i & 4) != 0 ? openedDealsState.data : list;
        Domain domain = (i & 8) != 0 ? openedDealsState.domain : null;
        UserInfo userInfo2 = (i & 16) != 0 ? openedDealsState.info : userInfo;
        openedDealsState.getClass();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(domain, "domain");
        return new OpenedDealsState(z3, z4, data, domain, userInfo2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenedDealsState)) {
            return false;
        }
        OpenedDealsState openedDealsState = (OpenedDealsState) obj;
        if (this.dataLoading != openedDealsState.dataLoading) {
            return false;
        }
        if (this.noMore != openedDealsState.noMore) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, openedDealsState.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.domain, openedDealsState.domain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, openedDealsState.info)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. The flags hash as 1231 or
        // 1237, the domain is added after the list, and a null info adds 0.
        int m = ((this.dataLoading ? 1231 : 1237) * 31 + (this.noMore ? 1231 : 1237)) * 31;
        int i = (this.domain.hashCode() + Strings.hashList(this.data, m, 31)) * 31;
        UserInfo info = this.info;
        return i + (info == null ? 0 : info.hashCode());
    }

    public final String toString() {
        return "State(dataLoading=" + this.dataLoading + ", noMore=" + this.noMore + ", data=" + this.data + ", domain=" + this.domain + ", info=" + this.info + ")";
    }
}
