/*
 * Sets the filter on an OwnerQuery being built. setFilter copies the shared instance before
 * writing, and OwnerQuery.setFilter marks the filter present in bitField0_'s lowest bit.
 */
package app.query;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class OwnerQueryBuilder extends GeneratedMessageLite.Builder<OwnerQuery, OwnerQueryBuilder> {
    public OwnerQueryBuilder(GeneratedMessageLite defaultInstance) {
        super((OwnerQuery) defaultInstance);
    }

    public final OwnerQueryBuilder setFilter(OwnerFilter value) {
        copyOnWrite();
        OwnerQuery.setFilter(this.instance, value);
        return this;
    }
}
