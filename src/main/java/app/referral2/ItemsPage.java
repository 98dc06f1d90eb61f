package app.referral2;

import com.google.protobuf.Parser;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import pagination.PageCursor;

public final class ItemsPage extends GeneratedMessageLite {
  private int bitField0_;
  public static final int ITEMS_FIELD_NUMBER = 1;
  private Internal.ProtobufList items_ = emptyProtobufList();

  public static ItemsPage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ItemsPage getDefaultInstanceCopy() {
    return DEFAULT_INSTANCE;
  }

  public static final int PAGINATION_FIELD_NUMBER = 2;
  private PageCursor pagination_;
  public final Internal.ProtobufList getItems() {
    return items_;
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
            DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1009\u0000", new java.lang.Object[] {
                "bitField0_",
                "items_",
                UserProfile2.class,
                "pagination_",
                });
      case 3:
        return new ItemsPage();
      case 4:
        return new DescriptorBuilder(7);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser p = PARSER;
        if (p == null) {
          synchronized (ItemsPage.class) {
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

  private static final ItemsPage DEFAULT_INSTANCE;

  static {
    ItemsPage defaultInstance = new ItemsPage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ItemsPage.class, DEFAULT_INSTANCE);
  }

  private volatile static Parser PARSER;
}
