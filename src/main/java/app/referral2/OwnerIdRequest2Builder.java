package app.referral2;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of OwnerIdRequest2, as each message of this package has its own.
 */
public final class OwnerIdRequest2Builder extends GeneratedMessageLite.Builder {
    public OwnerIdRequest2Builder(GeneratedMessageLite message) {
        super(message);
    }
}
