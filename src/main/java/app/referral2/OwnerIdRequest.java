package app.referral2;

import com.google.protobuf.j1_2;

public final class OwnerIdRequest extends com.google.protobuf.c0_2 {
  public static final int OWNER_ID_FIELD_NUMBER = 1;
  private String ownerId_;

  public OwnerIdRequest() {
    ownerId_ = "";
  }

  public static OwnerIdRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static OwnerIdRequestBuilder newBuilder() {
    return (OwnerIdRequestBuilder) DEFAULT_INSTANCE.q();
  }

  public static void setOwnerId(OwnerIdRequest ownerIdRequest, String value) {
    ownerIdRequest.getClass();
    value.getClass();
    ownerIdRequest.ownerId_ = value;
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
                "ownerId_",
                });
      case 3:
        return new OwnerIdRequest();
      case 4:
        return new OwnerIdRequestBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.protobuf.f1_2 p = PARSER;
        if (p == null) {
          synchronized (OwnerIdRequest.class) {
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

  private static final OwnerIdRequest DEFAULT_INSTANCE;

  static {
    OwnerIdRequest defaultInstance = new OwnerIdRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.c0_2.z(OwnerIdRequest.class, DEFAULT_INSTANCE);
  }

  private volatile static com.google.protobuf.f1_2 PARSER;
}
