/*
 * Defines an empty response message whose single default instance serves the protobuf lite runtime
 * as the template for new copies, builders and its parser, all handed out from dynamicMethod by
 * operation ordinal.
 */
package app.referral2;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class EmptyResponse extends GeneratedMessageLite {

  public static EmptyResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EmptyResponse getDefaultInstanceCopy() {
    return DEFAULT_INSTANCE;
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
            DEFAULT_INSTANCE, "\0\0", null);
      case 3:
        return new EmptyResponse();
      case 4:
        // The builder index 0 matches no case in DescriptorBuilder, so its default branch starts
        // the builder from this class's default instance.
        return new DescriptorBuilder(0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser p = PARSER;
        // Double-checked creation: the lock is taken only while no parser exists yet, and the
        // second read keeps a racing thread from replacing one already stored.
        if (p == null) {
          synchronized (EmptyResponse.class) {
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

  private static final EmptyResponse DEFAULT_INSTANCE;

  static {
    EmptyResponse defaultInstance = new EmptyResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(EmptyResponse.class, DEFAULT_INSTANCE);
  }

  private volatile static Parser PARSER;
}
