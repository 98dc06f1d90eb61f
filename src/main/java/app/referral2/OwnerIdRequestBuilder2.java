package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
public final class OwnerIdRequestBuilder2 extends GeneratedMessageLite.Builder {
    public OwnerIdRequestBuilder2(GeneratedMessageLite message) {
        super(message);
    }
}
