package app.referral2;

public final class ReferralCodeRequestBuilder extends com.google.protobuf.a0_2 {
  public ReferralCodeRequestBuilder(com.google.protobuf.c0_2 defaultInstance) {
    super(defaultInstance);
  }
}
