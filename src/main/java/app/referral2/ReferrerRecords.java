package app.referral2;

import com.google.protobuf.Parser;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import app.candlesticks.ProtoBuilder;
public final class ReferrerRecords extends GeneratedMessageLite {
  private int bitField0_;
  public static final int RECORDS_FIELD_NUMBER = 1;
  private Internal.ProtobufList records_ = emptyProtobufList();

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
            DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1009\u0000", new java.lang.Object[] {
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
        Parser p = PARSER;
        if (p == null) {
          synchronized (ReferrerRecords.class) {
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

  private static final ReferrerRecords DEFAULT_INSTANCE;

  static {
    ReferrerRecords defaultInstance = new ReferrerRecords();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ReferrerRecords.class, DEFAULT_INSTANCE);
  }

  private volatile static Parser PARSER;
}
