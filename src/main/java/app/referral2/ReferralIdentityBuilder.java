/*
 * Builds a ReferralIdentity whose owner id is set in place; setOwnerId returns the builder so
 * calls chain.
 */
package app.referral2;

public final class ReferralIdentityBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<ReferralIdentity, ReferralIdentityBuilder> {
    public ReferralIdentityBuilder(com.google.protobuf.GeneratedMessageLite generatedMessageLite) {
        super((ReferralIdentity) generatedMessageLite);
    }

    public final ReferralIdentityBuilder setOwnerId(String value) {
        // Copies first, so a message already built keeps its value.
        copyOnWrite();
        ReferralIdentity.setOwnerId(this.instance, value);
        return this;
    }
}
