/*
 * Reads the owner id by casting the wrapped instance to ReferralOwnerMessage, so that instance
 * must have that type.
 */
package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
public final class ReferralOwnerResponse extends GeneratedMessageLite.Builder implements ReferralOwnerMessageOrBuilder {
    public ReferralOwnerResponse(GeneratedMessageLite message) {
        super(message);
    }

    @Override
    public final String getOwnerId() {
        return ((ReferralOwnerMessage) this.instance).getOwnerId();
    }
}
