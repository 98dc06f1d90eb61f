/*
 * Immutable pair of a loading flag and a profit amount. TraderStateCollector draws it as a
 * progress bar and a "+ $N" label, and equality and hashing cover both fields.
 */
package app.briraTro;

public final class LoadingState {
    public final boolean loading;
    public final double profit;

    public LoadingState(double d, boolean z) {
        this.loading = z;
        this.profit = d;
    }

    // Each bit set in mask keeps the matching value of the given state.
    public static LoadingState copy(LoadingState loadingState, boolean loading, double profit, int mask) {
        // Example: copy(s, true, 5.0, 2) keeps s.profit because bit 2 is set, but takes the new
        // loading value true.
        boolean newLoading = (mask & 1) != 0 ? loadingState.loading : loading;
        double newProfit = (mask & 2) != 0 ? loadingState.profit : profit;
        return new LoadingState(newProfit, newLoading);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) obj;
        // Unlike ==, Double.compare treats NaN as equal to NaN and tells 0.0 and -0.0 apart.
        return this.loading == loadingState.loading && Double.compare(this.profit, loadingState.profit) == 0;
    }

    public final int hashCode() {
        int i = (this.loading ? 1231 : 1237) * 31;
        long jDoubleToLongBits = Double.doubleToLongBits(this.profit);
        return i + ((int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32)));
    }

    public final String toString() {
        return "State(loading=" + this.loading + ", profit=" + this.profit + ")";
    }
}
