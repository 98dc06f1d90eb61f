package app.referral2;

import com.google.protobuf.i1_2;
import com.google.protobuf.j1_2;
import pagination.PaginationResponse;

public final class ItemsPage extends com.google.protobuf.c0_2 {
  private int bitField0_;
  public static final int ITEMS_FIELD_NUMBER = 1;
  private com.google.protobuf.i0_2 items_ = i1_2.d;

  public static ItemsPage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ItemsPage getDefaultInstanceCopy() {
    return DEFAULT_INSTANCE;
  }

  public static final int PAGINATION_FIELD_NUMBER = 2;
  private PaginationResponse pagination_;
  public final com.google.protobuf.i0_2 getItems() {
    return items_;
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
        com.google.protobuf.f1_2 p = PARSER;
        if (p == null) {
          synchronized (ItemsPage.class) {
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

  private static final ItemsPage DEFAULT_INSTANCE;

  static {
    ItemsPage defaultInstance = new ItemsPage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.c0_2.z(ItemsPage.class, DEFAULT_INSTANCE);
  }

  private volatile static com.google.protobuf.f1_2 PARSER;
}
