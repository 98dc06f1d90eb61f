package app.query;

import ads.protocol.ProtoMessageSelector;
import com.google.protobuf.b0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.j1_2;

public final class OwnerPosition extends com.google.protobuf.c0_2 {
  public static final int OWNER_ID_FIELD_NUMBER = 1;
  public static final int POSITION_FIELD_NUMBER = 2;
  private static final OwnerPosition DEFAULT_INSTANCE;
  private static volatile f1_2 PARSER;
  private String ownerId_ = "";
  private int position_;

  static {
    OwnerPosition ownerPosition = new OwnerPosition();
    DEFAULT_INSTANCE = ownerPosition;
    com.google.protobuf.c0_2.z(OwnerPosition.class, ownerPosition);
  }

  public static OwnerPosition getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String getOwnerId() {
    return ownerId_;
  }

  // Runtime hook: the argument selects the operation (info, new instance, builder, parser, ...).
  @Override
  public final Object r(int i) {
    if (i == 0) {
      throw null;
    }
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new j1_2(DEFAULT_INSTANCE, "", new Object[] {"ownerId_", "position_"});
      case 3:
        return new OwnerPosition();
      case 4:
        return new ProtoMessageSelector(26);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        f1_2 parser = PARSER;
        if (parser == null) {
          synchronized (OwnerPosition.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new b0_2(DEFAULT_INSTANCE);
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
