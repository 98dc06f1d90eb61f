package app.query;

import ads.protocol.ProtoMessageSelector;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class OwnerPosition extends GeneratedMessageLite {
  public static final int OWNER_ID_FIELD_NUMBER = 1;
  public static final int POSITION_FIELD_NUMBER = 2;
  private static final OwnerPosition DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  private String ownerId_ = "";
  private int position_;

  static {
    OwnerPosition ownerPosition = new OwnerPosition();
    DEFAULT_INSTANCE = ownerPosition;
    GeneratedMessageLite.registerDefaultInstance(OwnerPosition.class, ownerPosition);
  }

  public static OwnerPosition getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String getOwnerId() {
    return ownerId_;
  }

  // Runtime hook: the argument selects the operation (info, new instance, builder, parser, ...).
  @Override
  protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int i = methodToInvoke.ordinal() + 1;
    if (i == 0) {
      throw null;
    }
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0004", new Object[]{"ownerId_", "position_"});
      case 3:
        return new OwnerPosition();
      case 4:
        return new ProtoMessageSelector(26);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (OwnerPosition.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public final int getPosition() {
    return position_;
  }
}
