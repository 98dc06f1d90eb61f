package app.referral2;

import com.google.protobuf.j1_2;
import pagination.PaginationRequest;

public final class ListQuery extends com.google.protobuf.c0_2 {
  private int bitField0_;
  public static final int FILTER_FIELD_NUMBER = 1;
  private IdsCountries filter_;

  public static ListQuery getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TokenMessageBuilder newBuilder() {
    return (TokenMessageBuilder) DEFAULT_INSTANCE.q();
  }

  public static void setFilter(ListQuery listQuery, IdsCountries value) {
    listQuery.getClass();
    listQuery.filter_ = value;
    listQuery.bitField0_ |= 0x00000001;
  }

  public static final int PAGINATION_FIELD_NUMBER = 2;
  private PaginationRequest pagination_;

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
                "filter_",
                "pagination_",
                });
      case 3:
        return new ListQuery();
      case 4:
        return new TokenMessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.protobuf.f1_2 p = PARSER;
        if (p == null) {
          synchronized (ListQuery.class) {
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

  private static final ListQuery DEFAULT_INSTANCE;

  static {
    ListQuery defaultInstance = new ListQuery();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.c0_2.z(ListQuery.class, DEFAULT_INSTANCE);
  }

  private volatile static com.google.protobuf.f1_2 PARSER;
}
