/*
 * Holds the achievements screen state, with value equality over the category list, the loading
 * flag and the demo-partner flag. AchievementsEventHandler redraws the screen from each emitted
 * instance.
 */
package achievements;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class AchievementsState {
    public final boolean hasDemoPartner;
    public final boolean loading;
    public final List list;

    public AchievementsState(List list, boolean bl, boolean bl2) {
        this.list = list;
        this.loading = bl;
        this.hasDemoPartner = bl2;
    }

    // Bit 1 keeps the current list, bit 2 keeps loading (otherwise false), bit 4 keeps hasDemoPartner.
    public static AchievementsState copy$default(AchievementsState achievementsState, List list, boolean bl2, int n) {
        if ((n & 1) != 0) {
            list = achievementsState.list;
        }
        boolean bl = (n & 2) != 0 ? achievementsState.loading : false;
        boolean bl3 = (n & 4) != 0 ? achievementsState.hasDemoPartner : bl2;
        // getClass here only throws NullPointerException when achievementsState is null.
        achievementsState.getClass();
        // A null list, whether passed in or taken from the state, throws before a new state is
        // built.
        Intrinsics.checkNotNullParameter(list, "list");
        return new AchievementsState(list, bl, bl3);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean bl2 = object instanceof AchievementsState;
        if (!bl2) {
            return false;
        }
        AchievementsState other = (AchievementsState) object;
        // areEqual compares the lists element by element through List.equals and also accepts
        // nulls.
        if (!Intrinsics.areEqual(this.list, other.list)) {
            return false;
        }
        if (this.loading != other.loading) {
            return false;
        }
        return this.hasDemoPartner == other.hasDemoPartner;
    }

    @Override
    public final int hashCode() {
        // Each Boolean adds its standard hash, 1231 for true and 1237 for false. With list hash h,
        // loading true and hasDemoPartner false, the result is (h*31 + 1231)*31 + 1237.
        int n = this.list.hashCode();
        n *= 31;
        boolean bl = this.loading;
        n = (n + (bl ? 1231 : 1237)) * 31;
        int n2;
        if (this.hasDemoPartner) {
            n2 = 1231;
        } else {
            n2 = 1237;
        }
        return n + n2;
    }

    @Override
    public final String toString() {
        // An empty, loading state without a partner prints as "State(list=[], loading=true,
        // hasDemoPartner=false)".
        return new StringBuilder("State(list=").append(this.list).append(", loading=")
                .append(this.loading).append(", hasDemoPartner=").append(this.hasDemoPartner).append(")").toString();
    }
}
