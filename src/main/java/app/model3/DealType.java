/*
 * The two deal directions, each with a code equal to its name.
 */
package app.model3;

public enum DealType {
    SELL("SELL"), BUY("BUY");

    public final String code;

    DealType(String code) {
        this.code = code;
    }
}
