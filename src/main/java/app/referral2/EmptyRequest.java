package app.referral2;

import com.google.protobuf.j1_2;

public final class EmptyRequest extends com.google.protobuf.c0_2 {

  public static EmptyRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EmptyRequest getDefaultInstanceCopy() {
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
        return new EmptyRequest();
      case 4:
        return new DescriptorBuilder(8);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.protobuf.f1_2 p = PARSER;
        if (p == null) {
          synchronized (EmptyRequest.class) {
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

  private static final EmptyRequest DEFAULT_INSTANCE;

  static {
    EmptyRequest defaultInstance = new EmptyRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.c0_2.z(EmptyRequest.class, DEFAULT_INSTANCE);
  }

  private volatile static com.google.protobuf.f1_2 PARSER;
}
