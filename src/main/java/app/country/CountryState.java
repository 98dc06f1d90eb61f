/*
 * Immutable screen state holding a user's country, display name, days with us and a loading flag.
 * withLoading copies a state with only the flag changed, so loading can be toggled without
 * rebuilding the data. equals checks loading, country, name, then daysWithUs, and hashCode folds
 * the same four in that order.
 */
package app.country;

import kotlin.jvm.internal.Intrinsics;

public final class CountryState {

    public final String country;
    public final int daysWithUs;

    public final boolean loading;

    public final String name;

    /**
     * A null country or name throws at construction; daysWithUs gets no range check and may be
     * negative.
     */
    public CountryState(String str, int i, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "country");
        Intrinsics.checkNotNullParameter(str2, "name");
        this.loading = z;
        this.country = str;
        this.name = str2;
        this.daysWithUs = i;
    }

    /**
     * Example: a state of ("FR", 12, "Player", false) with true gives ("FR", 12, "Player", true).
     */
    public static CountryState withLoading(CountryState countryState, boolean z) {
        String str = countryState.country;
        String str2 = countryState.name;
        int i = countryState.daysWithUs;
        Intrinsics.checkNotNullParameter(str, "country");
        Intrinsics.checkNotNullParameter(str2, "name");
        return new CountryState(str, i, str2, z);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean areEqual;
        boolean areEqual2;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryState)) {
            return false;
        }
        CountryState countryState = (CountryState) obj;
        if (this.loading != countryState.loading) {
            return false;
        }
        areEqual = Intrinsics.areEqual(this.country, countryState.country);
        if (!areEqual) {
            return false;
        }
        areEqual2 = Intrinsics.areEqual(this.name, countryState.name);
        if (!areEqual2) {
            return false;
        }
        return this.daysWithUs == countryState.daysWithUs;
    }

    @Override
    public final int hashCode() {
        // The flag hashes as 1231 or 1237, as Boolean.hashCode does, so a loading state starts at
        // 1231*31 = 38161 before the country hash is added.
        return (((this.loading ? 1231 : 1237) * 31 + this.country.hashCode()) * 31 + this.name.hashCode()) * 31 + this.daysWithUs;
    }

    @Override
    public final String toString() {
        return "State(loading=" + this.loading + ", country=" + this.country + ", name=" + this.name + ", daysWithUs=" + this.daysWithUs + ")";
    }

    /** The loading flag under the name the screen reads (isLoading). */
    public final boolean isLoading() {
        return this.loading;
    }

    /** The days since registration under the name the screen reads (days). */
    public final int getDays() {
        return this.daysWithUs;
    }
}
