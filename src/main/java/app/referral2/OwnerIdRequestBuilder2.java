/*
 * Builder that sets the owner id on a ReferralOwnerRequest; setOwnerId copies the message before
 * writing, rejects a null id, and returns itself for chaining.
 */
package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
public final class OwnerIdRequestBuilder2 extends GeneratedMessageLite.Builder<ReferralOwnerRequest, OwnerIdRequestBuilder2> {
    public OwnerIdRequestBuilder2(GeneratedMessageLite message) {
        super((ReferralOwnerRequest) message);
    }

    public final OwnerIdRequestBuilder2 setOwnerId(String str) {
        copyOnWrite();
        ReferralOwnerRequest.setOwnerId(this.instance, str);
        return this;
    }
}
