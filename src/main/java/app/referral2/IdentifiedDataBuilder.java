package app.referral2;

public final class IdentifiedDataBuilder extends com.google.protobuf.a0_2 {
  public IdentifiedDataBuilder(com.google.protobuf.c0_2 defaultInstance) {
    super(defaultInstance);
  }
}
