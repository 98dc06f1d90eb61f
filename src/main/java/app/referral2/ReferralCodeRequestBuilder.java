/*
 * Builder for ReferralCodeRequest whose two setters each copy the message before writing and
 * return the builder for chaining.
 */
package app.referral2;

import com.google.protobuf.GeneratedMessageLite;

public final class ReferralCodeRequestBuilder extends GeneratedMessageLite.Builder<ReferralCodeRequest, ReferralCodeRequestBuilder> {
  public ReferralCodeRequestBuilder(GeneratedMessageLite defaultInstance) {
    super((ReferralCodeRequest) defaultInstance);
  }

    public final ReferralCodeRequestBuilder setOwnerId(String value) {
        copyOnWrite();
        ReferralCodeRequest.setOwnerId(this.instance, value);
        return this;
    }

    public final ReferralCodeRequestBuilder setReferralCode(String value) {
        copyOnWrite();
        // Both setters reject null: the static setter calls getClass on the value, which throws
        // first.
        ReferralCodeRequest.setReferralCode(this.instance, value);
        return this;
    }
}
