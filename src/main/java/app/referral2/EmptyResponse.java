package app.referral2;

import com.google.protobuf.j1_2;

public final class EmptyResponse extends com.google.protobuf.c0_2 {

  public static EmptyResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EmptyResponse getDefaultInstanceCopy() {
    return DEFAULT_INSTANCE;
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
            DEFAULT_INSTANCE, "\0\0", null);
      case 3:
        return new EmptyResponse();
      case 4:
        return new DescriptorBuilder(0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.protobuf.f1_2 p = PARSER;
        if (p == null) {
          synchronized (EmptyResponse.class) {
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

  private static final EmptyResponse DEFAULT_INSTANCE;

  static {
    EmptyResponse defaultInstance = new EmptyResponse();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.c0_2.z(EmptyResponse.class, DEFAULT_INSTANCE);
  }

  private volatile static com.google.protobuf.f1_2 PARSER;
}
