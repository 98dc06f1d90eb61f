package app.referral2;

public final class OwnerIdRequestBuilder extends com.google.protobuf.a0_2 {
  public OwnerIdRequestBuilder(com.google.protobuf.c0_2 defaultInstance) {
    super(defaultInstance);
  }
}
