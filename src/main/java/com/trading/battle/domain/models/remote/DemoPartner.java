/*
 * Gson-mapped pair of a numeric minimum and a URL, compared and hashed by both fields; only url is
 * null-checked, since minValue is a primitive double.
 */
package com.trading.battle.domain.models.remote;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DemoPartner {
    @SerializedName("minValue")
    private final double minValue;

    @SerializedName("url")
    private final String url;

    public DemoPartner(double minValue, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.minValue = minValue;
        this.url = url;
    }


    public final double getMinValue() {
        return this.minValue;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DemoPartner)) {
            return false;
        }

        DemoPartner partner = (DemoPartner) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based hash below.
        if (Double.compare(this.minValue, partner.minValue) != 0) {
            return false;
        }

        if (!Intrinsics.areEqual(this.url, partner.url)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.minValue);
        // Folds the 64 bits into 32 the same way Double.hashCode does; for 0.0 the bits are 0, so
        // the result is just url's hash.
        int minValueHash = (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
        return this.url.hashCode() + (minValueHash * 31);
    }

    @Override
    public final String toString() {
        return "DemoPartner(minValue=" + this.minValue + ", url=" + this.url + ")";
    }
}
