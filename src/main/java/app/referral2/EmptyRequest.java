/*
 * Defines a message with no fields that keeps one shared default instance, which the protobuf lite
 * runtime uses to create, build and parse it; dynamicMethod answers the runtime's requests
 * according to the ordinal of the operation asked for.
 */
package app.referral2;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class EmptyRequest extends GeneratedMessageLite {

  public static EmptyRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EmptyRequest getDefaultInstanceCopy() {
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
        return new EmptyRequest();
      case 4:
        return new EmptyMessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser p = PARSER;
        // The parser is made lazily: the volatile field is read once, then read again under the
        // class lock so two racing threads store only one parser.
        if (p == null) {
          synchronized (EmptyRequest.class) {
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

  private static final EmptyRequest DEFAULT_INSTANCE;

  static {
    EmptyRequest defaultInstance = new EmptyRequest();
    DEFAULT_INSTANCE = defaultInstance;
    // Registering with the runtime lets it look the default instance up by class.
    GeneratedMessageLite.registerDefaultInstance(EmptyRequest.class, DEFAULT_INSTANCE);
  }

  private volatile static Parser PARSER;
}
