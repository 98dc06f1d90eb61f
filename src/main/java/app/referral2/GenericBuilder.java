package app.referral2;

public final class GenericBuilder extends com.google.protobuf.a0_2 {
  public GenericBuilder(com.google.protobuf.c0_2 defaultInstance) {
    super(defaultInstance);
  }
}
