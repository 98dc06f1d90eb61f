package app.query;

import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.i1_2;
import com.google.protobuf.j1_2;

public final class ItemPage extends c0_2 {
  public static final int ITEMS_FIELD_NUMBER = 1;
  public static final int PAGINATION_FIELD_NUMBER = 2;
  private static final ItemPage DEFAULT_INSTANCE;
  private static volatile f1_2 PARSER;
  private int bitField0_;
  private i0_2 items_ = i1_2.d;
  private app.pagination.PageCursor pagination_;

  static {
    ItemPage itemPage = new ItemPage();
    DEFAULT_INSTANCE = itemPage;
    c0_2.z(ItemPage.class, itemPage);
  }

  public static ItemPage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ItemPage getDefaultPage() {
    return DEFAULT_INSTANCE;
  }

  public final i0_2 getItems() {
    return items_;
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
        return new j1_2(DEFAULT_INSTANCE, "", new Object[] {"bitField0_", "items_", AccountSummary.class,
            "pagination_"});
      case 3:
        return new ItemPage();
      case 4:
        return new TransactionBuilder(3);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        f1_2 parser = PARSER;
        if (parser == null) {
          synchronized (ItemPage.class) {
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
}
