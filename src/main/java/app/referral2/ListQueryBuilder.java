/*
 * Builds a ListQuery by wrapping one instance and reading or replacing its filter in place;
 * setFilter returns the builder so calls chain.
 */
package app.referral2;

public final class ListQueryBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<ListQuery, ListQueryBuilder> {
    public ListQueryBuilder(com.google.protobuf.GeneratedMessageLite generatedMessageLite) {
        super((ListQuery) generatedMessageLite);
    }

    public final IdsCountries getFilter() {
        return this.instance.getFilter();
    }

    public final ListQueryBuilder setFilter(IdsCountries value) {
        // Copies the wrapped instance first, so a ListQuery already built from this builder keeps
        // its old filter.
        copyOnWrite();
        ListQuery.setFilter(this.instance, value);
        return this;
    }
}
