package app.referral2;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class ReferralCodeRequest extends GeneratedMessageLite<ReferralCodeRequest, ReferralCodeRequestBuilder> {
  public static final int OWNER_ID_FIELD_NUMBER = 1;
  private String ownerId_;

  public ReferralCodeRequest() {
    ownerId_ = "";
    referralCode_ = "";
  }

  public static ReferralCodeRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ReferralCodeRequestBuilder newBuilder() {
    return (ReferralCodeRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setOwnerId(ReferralCodeRequest referralCodeRequest, String value) {
    referralCodeRequest.getClass();
    value.getClass();
    referralCodeRequest.ownerId_ = value;
  }

  public static final int REFERRAL_CODE_FIELD_NUMBER = 2;
  private String referralCode_;

  public static void setReferralCode(ReferralCodeRequest referralCodeRequest, String value) {
    referralCodeRequest.getClass();
    value.getClass();
    referralCodeRequest.referralCode_ = value;
  }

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
                "referralCode_",
                });
      case 3:
        return new ReferralCodeRequest();
      case 4:
        return new ReferralCodeRequestBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser p = PARSER;
        if (p == null) {
          synchronized (ReferralCodeRequest.class) {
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

  private static final ReferralCodeRequest DEFAULT_INSTANCE;

  static {
    ReferralCodeRequest defaultInstance = new ReferralCodeRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ReferralCodeRequest.class, DEFAULT_INSTANCE);
  }

  private volatile static Parser PARSER;
}
