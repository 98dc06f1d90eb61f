/*
 * Builder for OwnerId messages. setOwnerId copies first, then stores the value; a null value
 * throws NullPointerException from OwnerId.setOwnerId.
 */
package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class OwnerIdBuilder extends GeneratedMessageLite.Builder<OwnerId, OwnerIdBuilder> {
    public OwnerIdBuilder(GeneratedMessageLite defaultInstance) {
        super((OwnerId) defaultInstance);
    }

    public final OwnerIdBuilder setOwnerId(String value) {
        copyOnWrite();
        OwnerId.setOwnerId(this.instance, value);
        return this;
    }
}
