package app.referral2;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class IdentifiedData extends GeneratedMessageLite<IdentifiedData, IdentifiedDataBuilder> {
  private int bitField0_;
  public static final int ID_FIELD_NUMBER = 2;
  private String id_ = "";

  public final String getId() {
      return this.id_;
  }

  public final UserProfile2 getData() {
      return this.data_ == null ? UserProfile2.getDefaultInstance() : this.data_;
  }

  public static IdentifiedData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static IdentifiedDataBuilder newBuilder() {
    return (IdentifiedDataBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setData(IdentifiedData identifiedData, UserProfile2 value) {
    identifiedData.getClass();
    identifiedData.data_ = value;
    identifiedData.bitField0_ |= 0x00000001;
  }

  public static void setId(IdentifiedData identifiedData, String value) {
    identifiedData.getClass();
    value.getClass();
    identifiedData.id_ = value;
  }

  public static final int DATA_FIELD_NUMBER = 3;
  private UserProfile2 data_;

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
            DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u0208\u0003\u1009\u0000", new java.lang.Object[] {
                "bitField0_",
                "id_",
                "data_",
                });
      case 3:
        return new IdentifiedData();
      case 4:
        return new IdentifiedDataBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser p = PARSER;
        if (p == null) {
          synchronized (IdentifiedData.class) {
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

  private static final IdentifiedData DEFAULT_INSTANCE;

  static {
    IdentifiedData defaultInstance = new IdentifiedData();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(IdentifiedData.class, DEFAULT_INSTANCE);
  }

  private volatile static Parser PARSER;
}
