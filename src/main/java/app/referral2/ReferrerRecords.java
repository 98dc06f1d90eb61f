package app.referral2;

import app.candlesticks.ProtoBuilder;
import com.google.protobuf.i1_2;
import com.google.protobuf.j1_2;

public final class ReferrerRecords extends com.google.protobuf.c0_2 {
  private int bitField0_;
  public static final int RECORDS_FIELD_NUMBER = 1;
  private com.google.protobuf.i0_2 records_ = i1_2.d;

  public static ReferrerRecords getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ReferrerRecords getDefaultInstanceCopy() {
    return DEFAULT_INSTANCE;
  }

  public static final int REFERRER_FIELD_NUMBER = 2;
  private ReferralBonusStatus2 referrer_;
  public final ReferralBonusStatus2 getReferrer() {
    ReferralBonusStatus2 result = referrer_;
    return result == null ? ReferralBonusStatus2.getDefaultInstance() : result;
  }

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
                "bitField0_",
                "records_",
                ReferralBonusStatus.class,
                "referrer_",
                });
      case 3:
        return new ReferrerRecords();
      case 4:
        return new ProtoBuilder(28);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.protobuf.f1_2 p = PARSER;
        if (p == null) {
          synchronized (ReferrerRecords.class) {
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

  private static final ReferrerRecords DEFAULT_INSTANCE;

  static {
    ReferrerRecords defaultInstance = new ReferrerRecords();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.c0_2.z(ReferrerRecords.class, DEFAULT_INSTANCE);
  }

  private volatile static com.google.protobuf.f1_2 PARSER;
}
