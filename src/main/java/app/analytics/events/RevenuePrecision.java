package app.analytics.events;

public enum RevenuePrecision {
    Unknown(0),

    Estimated(1),

    PublisherProvided(2),

    Precise(3),

    /**
     * None uses -1, outside the 0 to 3 range of the other values.
     */
    None(-1);

    public final int value;
    /** The value under the name fromCode compares. */
    public final int code;

    RevenuePrecision(int value) {
        this.value = value;
        this.code = value;
    }
}
