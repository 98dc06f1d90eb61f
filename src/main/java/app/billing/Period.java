/*
 * Lists the two billing periods, each paired with its ISO 8601 duration code.
 */
package app.billing;

public enum Period {
    Monthly("P1M"),
    Annual("P1Y"),
    ;
    public final String isoDuration;

    Period(String isoDuration) {
        this.isoDuration = isoDuration;
    }
}
