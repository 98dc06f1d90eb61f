/*
 * Fluent builder for StopLevels: each setter calls copyOnWrite, writes one field through the
 * message's static setter, and returns this builder.
 */
package app.query;

public final class StopLevelsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<StopLevels, StopLevelsBuilder> {
    public StopLevelsBuilder(com.google.protobuf.GeneratedMessageLite generatedMessageLite) {
        super((StopLevels) generatedMessageLite);
    }

    public final StopLevelsBuilder setId(String value) {
        copyOnWrite();
        // A null id throws NullPointerException at value.getClass() in StopLevels.setId.
        StopLevels.setId(this.instance, value);
        return this;
    }

    public final StopLevelsBuilder setSlAmount(long value) {
        copyOnWrite();
        // Amounts are stored as given with no range check, so zero and negative values pass
        // through unchanged.
        StopLevels.setSlAmount(this.instance, value);
        return this;
    }

    public final StopLevelsBuilder setTpAmount(long value) {
        copyOnWrite();
        StopLevels.setTpAmount(this.instance, value);
        return this;
    }
}
