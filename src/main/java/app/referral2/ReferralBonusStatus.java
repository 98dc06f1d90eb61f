package app.referral2;

import app.candlesticks.ProtoBuilder;
import com.google.protobuf.j1_2;

public final class ReferralBonusStatus extends com.google.protobuf.c0_2 {
  public static final int OWNER_ID_FIELD_NUMBER = 1;
  private String ownerId_ = "";

  public static ReferralBonusStatus getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final int REFERRAL_ID_FIELD_NUMBER = 2;
  private String referralId_ = "";

  // Runs the generated-message operation numbered op; 0 stands for no operation.
  @java.lang.Override
  public final java.lang.Object r(int op) {
    if (op == 0) {
      throw null;
    }
    switch (op - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new j1_2(
            DEFAULT_INSTANCE, "", new java.lang.Object[] {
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
        com.google.protobuf.f1_2 p = PARSER;
        if (p == null) {
          synchronized (ReferralBonusStatus.class) {
            p = PARSER;
            if (p == null) {
              p = new com.google.protobuf.b0_2(DEFAULT_INSTANCE);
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
    com.google.protobuf.c0_2.z(ReferralBonusStatus.class, DEFAULT_INSTANCE);
  }

  private volatile static com.google.protobuf.f1_2 PARSER;
}
