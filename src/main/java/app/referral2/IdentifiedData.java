package app.referral2;

import com.google.protobuf.j1_2;

public final class IdentifiedData extends com.google.protobuf.c0_2 {
  private int bitField0_;
  public static final int ID_FIELD_NUMBER = 2;
  private String id_ = "";

  public static IdentifiedData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static IdentifiedDataBuilder newBuilder() {
    return (IdentifiedDataBuilder) DEFAULT_INSTANCE.q();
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
                "",
                "data_",
                });
      case 3:
        return new IdentifiedData();
      case 4:
        return new IdentifiedDataBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.protobuf.f1_2 p = PARSER;
        if (p == null) {
          synchronized (IdentifiedData.class) {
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

  private static final IdentifiedData DEFAULT_INSTANCE;

  static {
    IdentifiedData defaultInstance = new IdentifiedData();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.c0_2.z(IdentifiedData.class, DEFAULT_INSTANCE);
  }

  private volatile static com.google.protobuf.f1_2 PARSER;
}
