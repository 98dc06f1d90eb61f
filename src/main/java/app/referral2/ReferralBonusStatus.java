package app.referral2;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import app.candlesticks.ProtoBuilder;
public final class ReferralBonusStatus extends GeneratedMessageLite {
  public static final int OWNER_ID_FIELD_NUMBER = 1;
  private String ownerId_ = "";

  public static ReferralBonusStatus getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final int REFERRAL_ID_FIELD_NUMBER = 2;
  private String referralId_ = "";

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
            DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0007", new java.lang.Object[] {
                "ownerId_",
                "referralId_",
                "isActiveReferralBonus_",
                });
      case 3:
        return new ReferralBonusStatus();
      case 4:
        return new ProtoBuilder(29);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser p = PARSER;
        if (p == null) {
          synchronized (ReferralBonusStatus.class) {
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

  public static final int IS_ACTIVE_REFERRAL_BONUS_FIELD_NUMBER = 3;
  private boolean isActiveReferralBonus_;

  private static final ReferralBonusStatus DEFAULT_INSTANCE;

  static {
    ReferralBonusStatus defaultInstance = new ReferralBonusStatus();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ReferralBonusStatus.class, DEFAULT_INSTANCE);
  }

  private volatile static Parser PARSER;
}
