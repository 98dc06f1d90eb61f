/*
 * Immutable snapshot of the maintenance screen: loading, completed and warning flags, nullable
 * start and end dates, and a remaining time. The static copy builds a variant in which a bitmask
 * chooses, field by field, between the current value and the passed argument. equals and hashCode
 * cover all six fields and treat two null dates as equal.
 */
package maintenance;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceState {
    public final LocalDateTime endDate;
    public final boolean isCompleted;
    public final boolean isLoading;
    public final boolean isWarning;
    public final LocalDateTime startDate;
    public final long timeLeft;

    public MaintenanceState(boolean z, boolean z2, boolean z3, LocalDateTime localDateTime, LocalDateTime localDateTime2, long j) {
        this.isLoading = z;
        this.isCompleted = z2;
        this.isWarning = z3;
        this.startDate = localDateTime;
        this.endDate = localDateTime2;
        this.timeLeft = j;
    }

    // Copies the state; each set bit in i keeps the current value of the matching field
    public static MaintenanceState copy(MaintenanceState maintenanceState, boolean z, boolean z2, boolean warning, LocalDateTime localDateTime, LocalDateTime localDateTime2, long j, int i) {
        boolean z3;
        // Bit values map to fields as 1 isLoading, 2 isCompleted, 4 isWarning, 8 startDate, 16
        // endDate and 32 timeLeft; for example i = 33 keeps isLoading and timeLeft and takes the
        // other four from the arguments.
        boolean z4 = maintenanceState.isLoading;
        if ((i & 2) != 0) {
            z2 = maintenanceState.isCompleted;
        }
        boolean z5 = (i & 4) != 0 ? maintenanceState.isWarning : warning;
        if ((i & 8) != 0) {
            localDateTime = maintenanceState.startDate;
        }
        LocalDateTime localDateTime3 = localDateTime;
        if ((i & 16) != 0) {
            localDateTime2 = maintenanceState.endDate;
        }
        LocalDateTime localDateTime4 = localDateTime2;
        if ((i & 32) != 0) {
            j = maintenanceState.timeLeft;
        }
        long j2 = j;
        // The isLoading choice is made last, from the value read at the top, but follows the same
        // bit rule as the other fields.
        if ((i & 1) != 0) {
            z3 = z4;
        } else {
            z3 = z;
        }
        maintenanceState.getClass();
        return new MaintenanceState(z3, z2, z5, localDateTime3, localDateTime4, j2);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaintenanceState)) {
            return false;
        }
        MaintenanceState maintenanceState = (MaintenanceState) other;
        if (this.isLoading == maintenanceState.isLoading && this.isCompleted == maintenanceState.isCompleted && this.isWarning == maintenanceState.isWarning && Intrinsics.areEqual(this.startDate, maintenanceState.startDate) && Intrinsics.areEqual(this.endDate, maintenanceState.endDate) && this.timeLeft == maintenanceState.timeLeft) {
            return true;
        }
        return false;
    }

    /**
     * Folds the fields in the order isLoading, isCompleted, isWarning, startDate, endDate,
     * timeLeft with a multiply-by-31 step each; booleans give 1231 or 1237 and a null date gives
     * 0.
     */
    public final int hashCode() {
        int i;
        boolean z = this.isLoading;
        int i2 = 1231;
        if (z) {
            i = 1231;
        } else {
            i = 1237;
        }
        if (this.isCompleted) {
            i = (i * 31) + 1231;
        } else {
            i = (i * 31) + 1237;
        }
        if (!this.isWarning) {
            i2 = 1237;
        }
        int i3 = (i * 31) + i2;
        int i4 = 0;
        int hashCode;
        LocalDateTime localDateTime = this.startDate;
        if (localDateTime == null) {
            hashCode = 0;
        } else {
            hashCode = localDateTime.hashCode();
        }
        LocalDateTime localDateTime2 = this.endDate;
        if (localDateTime2 != null) {
            i4 = localDateTime2.hashCode();
        }
        long j = this.timeLeft;
        // timeLeft is folded like Long.hashCode by xoring its high and low halves: for j = 2^32 +
        // 5, j >>> 32 is 1, the xor is 2^32 + 4, and the int cast keeps 4.
        return (((((i3 * 31) + hashCode) * 31) + i4) * 31) + ((int)(j >>> 32 ^ j));
    }

    public final String toString() {
        return "State(isLoading=" + this.isLoading + ", isCompleted=" + this.isCompleted + ", isWarning=" + this.isWarning + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", timeLeft=" + this.timeLeft + ')';
    }
}
