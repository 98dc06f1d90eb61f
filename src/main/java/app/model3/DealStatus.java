/*
 * Deal states, each tied to a code string made of a numeric prefix and a name.
 */
package app.model3;

public enum DealStatus {
    OPENED("000100-opened"), PROCESSING("000500-processing"), COMPLETED("000900-completed"),
    CANCELED("001200-canceled");

    public final String code;

    DealStatus(String code) {
        this.code = code;
    }
}
