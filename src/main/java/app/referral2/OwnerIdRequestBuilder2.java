package app.referral2;

import com.google.protobuf.c0_2;

public final class OwnerIdRequestBuilder2 extends com.google.protobuf.a0_2 {
    public OwnerIdRequestBuilder2(c0_2 message) {
        super(message);
    }
}
