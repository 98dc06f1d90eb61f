package app.referral2;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of OwnerIdRequest2, as each message of this package has its own.
 */
public final class OwnerIdRequest2Builder extends GeneratedMessageLite.Builder<OwnerIdRequest2, OwnerIdRequest2Builder> {
    public OwnerIdRequest2Builder(GeneratedMessageLite message) {
        super((OwnerIdRequest2) message);
    }

    public final OwnerIdRequest2Builder setOwnerId(String value) {
        copyOnWrite();
        OwnerIdRequest2.setOwnerId(this.instance, value);
        return this;
    }
}
