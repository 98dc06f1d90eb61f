package app.referral2;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class ReferralIdentity extends GeneratedMessageLite<ReferralIdentity, ReferralIdentityBuilder> {
  public static final int OWNER_ID_FIELD_NUMBER = 1;
  private String ownerId_;

  public ReferralIdentity() {
    ownerId_ = "";
    referralId_ = "";
  }

  public static ReferralIdentity getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ReferralIdentityBuilder newBuilder() {
    return (ReferralIdentityBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setOwnerId(ReferralIdentity referralIdentity, String value) {
    referralIdentity.getClass();
    value.getClass();
    referralIdentity.ownerId_ = value;
  }

  public static final int REFERRAL_ID_FIELD_NUMBER = 2;
  private String referralId_;

  // Runs the generated-message operation numbered op; 0 stands for no operation.
  @java.lang.Override
  protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    int op = method.ordinal() + 1;
    if (op == 0) {
      throw null;
    }
    switch (op - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return newMessageInfo(
            DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new java.lang.Object[] {
                "ownerId_",
                "referralId_",
                });
      case 3:
        return new ReferralIdentity();
      case 4:
        return new ReferralIdentityBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser p = PARSER;
        if (p == null) {
          synchronized (ReferralIdentity.class) {
            p = PARSER;
            if (p == null) {
              p = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = p;
            }
          }
        }
        return p;
    }
    throw new UnsupportedOperationException();
  }

  private static final ReferralIdentity DEFAULT_INSTANCE;

  static {
    ReferralIdentity defaultInstance = new ReferralIdentity();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ReferralIdentity.class, DEFAULT_INSTANCE);
  }

  private volatile static Parser PARSER;
}
