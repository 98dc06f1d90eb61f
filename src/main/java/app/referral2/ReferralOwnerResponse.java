package app.referral2;

import com.google.protobuf.c0_2;

public final class ReferralOwnerResponse extends com.google.protobuf.a0_2 implements ReferralOwnerMessageOrBuilder {
    public ReferralOwnerResponse(c0_2 message) {
        super(message);
    }

    @Override
    public final String getOwnerId() {
        return ((ReferralOwnerMessage) this.b).getOwnerId();
    }
}
