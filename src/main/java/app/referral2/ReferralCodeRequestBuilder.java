package app.referral2;

import com.google.protobuf.GeneratedMessageLite;

public final class ReferralCodeRequestBuilder extends GeneratedMessageLite.Builder {
  public ReferralCodeRequestBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
