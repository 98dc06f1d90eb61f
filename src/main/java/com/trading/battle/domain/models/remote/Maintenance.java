/*
 * Gson-mapped maintenance window: a notify time plus start and end times as LocalDateTime, a
 * double skipMessageHour and an isTest flag. All three dates are null-checked in the constructor,
 * so equals, hashCode and toString read them without guards. equals and hashCode cover all five
 * fields in the same order, which keeps equal objects on equal hashes. The constructor does not
 * check that the dates come in any particular order.
 */
package com.trading.battle.domain.models.remote;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Maintenance {
    @SerializedName("startNotifyDate")
    private final LocalDateTime startNotifyDate;

    @SerializedName("startDate")
    private final LocalDateTime startDate;

    @SerializedName("endDate")
    private final LocalDateTime endDate;

    @SerializedName("skipMessageHour")
    private final double skipMessageHour;

    @SerializedName("isTest")
    private final boolean isTest;

    /**
     * skipMessageHour and isTest are primitives, so they need no null check, and no range is
     * enforced on skipMessageHour.
     */
    public Maintenance(LocalDateTime startNotifyDate, LocalDateTime startDate, LocalDateTime endDate, double skipMessageHour, boolean isTest) {
        Intrinsics.checkNotNullParameter(startNotifyDate, "startNotifyDate");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.startNotifyDate = startNotifyDate;
        this.startDate = startDate;
        this.endDate = endDate;
        this.skipMessageHour = skipMessageHour;
        this.isTest = isTest;
    }

    public final LocalDateTime getEndDate() {
        return this.endDate;
    }

    public final double getSkipMessageHour() {
        return this.skipMessageHour;
    }

    public final LocalDateTime getStartDate() {
        return this.startDate;
    }

    public final LocalDateTime getStartNotifyDate() {
        return this.startNotifyDate;
    }

    public final boolean isTest() {
        return this.isTest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Maintenance)) {
            return false;
        }
        Maintenance maintenance = (Maintenance) obj;
        if (!Intrinsics.areEqual(this.startNotifyDate, maintenance.startNotifyDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, maintenance.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, maintenance.endDate)) {
            return false;
        }
        // Uses Double.compare rather than ==, so two NaN values count as equal and 0.0 differs
        // from -0.0, in step with the doubleToLongBits hash.
        if (Double.compare(this.skipMessageHour, maintenance.skipMessageHour) != 0) {
            return false;
        }
        return this.isTest == maintenance.isTest;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running total by 31 before adding the next field, giving
        // ((((n*31 + s)*31 + e)*31 + k)*31 + t).
        int startNotifyHash = this.startNotifyDate.hashCode() * 31;
        int startDateHash = (this.startDate.hashCode() + startNotifyHash) * 31;
        int endDateHash = (this.endDate.hashCode() + startDateHash) * 31;
        long doubleToLongBits = Double.doubleToLongBits(this.skipMessageHour);
        int skipMessageHash = (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        return (endDateHash + skipMessageHash) * 31 + (this.isTest ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The fields are read into locals first, and the string lists them in declaration order.
        LocalDateTime startNotifyDate = this.startNotifyDate;
        LocalDateTime startDate = this.startDate;
        LocalDateTime endDate = this.endDate;
        double skipMessageHour = this.skipMessageHour;
        boolean isTest = this.isTest;

        return "Maintenance(startNotifyDate=" + startNotifyDate + ", startDate=" + startDate + ", endDate=" + endDate + ", skipMessageHour=" + skipMessageHour + ", isTest=" + isTest + ")";
    }
}
