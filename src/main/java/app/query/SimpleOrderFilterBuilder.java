/*
 * Fluent builder for SimpleOrderFilter: every setter calls copyOnWrite first and then delegates to
 * the message's static setter.
 */
package app.query;

public final class SimpleOrderFilterBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<SimpleOrderFilter, SimpleOrderFilterBuilder> {
    public SimpleOrderFilterBuilder(com.google.protobuf.GeneratedMessageLite generatedMessageLite) {
        super((SimpleOrderFilter) generatedMessageLite);
    }

    public final SimpleOrderFilterBuilder setCurrency(String value) {
        copyOnWrite();
        // A null value throws NullPointerException at the value.getClass() check in
        // SimpleOrderFilter, before any field changes.
        SimpleOrderFilter.setCurrency(this.instance, value);
        return this;
    }

    public final SimpleOrderFilterBuilder setDomain(String value) {
        copyOnWrite();
        SimpleOrderFilter.setDomain(this.instance, value);
        return this;
    }

    public final SimpleOrderFilterBuilder setOrderBy(String value) {
        copyOnWrite();
        SimpleOrderFilter.setOrderBy(this.instance, value);
        return this;
    }

    public final SimpleOrderFilterBuilder addAllOwnerIds(Iterable<String> values) {
        copyOnWrite();
        // Appends rather than replaces: ids [a] followed by [b, c] give [a, b, c]. The list is
        // copied first if it is not modifiable.
        SimpleOrderFilter.addAllOwnerIds(this.instance, values);
        return this;
    }
}
