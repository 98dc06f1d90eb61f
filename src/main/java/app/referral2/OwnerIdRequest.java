package app.referral2;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class OwnerIdRequest extends GeneratedMessageLite<OwnerIdRequest, OwnerIdRequestBuilder> {
  public static final int OWNER_ID_FIELD_NUMBER = 1;
  private String ownerId_;

  public OwnerIdRequest() {
    ownerId_ = "";
  }

  public static OwnerIdRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static OwnerIdRequestBuilder newBuilder() {
    return (OwnerIdRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setOwnerId(OwnerIdRequest ownerIdRequest, String value) {
    ownerIdRequest.getClass();
    value.getClass();
    ownerIdRequest.ownerId_ = value;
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
            DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new java.lang.Object[] {
                "ownerId_",
                });
      case 3:
        return new OwnerIdRequest();
      case 4:
        return new OwnerIdRequestBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser p = PARSER;
        if (p == null) {
          synchronized (OwnerIdRequest.class) {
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

  private static final OwnerIdRequest DEFAULT_INSTANCE;

  static {
    OwnerIdRequest defaultInstance = new OwnerIdRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(OwnerIdRequest.class, DEFAULT_INSTANCE);
  }

  private volatile static Parser PARSER;
}
