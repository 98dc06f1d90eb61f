/*
 * Sort orders for rankings; each label is the sort key, with a leading minus for descending, and
 * toString returns that label.
 */
package app.model3;

public enum LeaderboardSort {
    BALANCE_ASC("BALANCE"), BALANCE_DESC("-BALANCE"), PROFIT_ASC("PROFIT"),
    PROFIT_DESC("-PROFIT"), INVESTMENTS_ASC("INVESTMENTS"), INVESTMENTS_DESC("-INVESTMENTS"),
    ASSETS_ASC("ASSETS"), ASSETS_DESC("-ASSETS");

    public final String label;

    LeaderboardSort(String label) {
        this.label = label;
    }

    public String toString() {
        return this.label;
    }
}
