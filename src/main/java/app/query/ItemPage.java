package app.query;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemPage extends GeneratedMessageLite {
  public static final int ITEMS_FIELD_NUMBER = 1;
  public static final int PAGINATION_FIELD_NUMBER = 2;
  private static final ItemPage DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  private int bitField0_;
  private Internal.ProtobufList items_ = emptyProtobufList();
  private pagination.PageCursor pagination_;

  static {
    ItemPage itemPage = new ItemPage();
    DEFAULT_INSTANCE = itemPage;
    GeneratedMessageLite.registerDefaultInstance(ItemPage.class, itemPage);
  }

  public static ItemPage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ItemPage getDefaultPage() {
    return DEFAULT_INSTANCE;
  }

  public final Internal.ProtobufList getItems() {
    return items_;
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
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1009\u0000", new Object[]{"bitField0_", "items_", AccountSummary.class, "pagination_"});
      case 3:
        return new ItemPage();
      case 4:
        return new TransactionBuilder(3);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ItemPage.class) {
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
}
