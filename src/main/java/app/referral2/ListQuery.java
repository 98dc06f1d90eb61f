package app.referral2;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import pagination.PaginationRequest;

public final class ListQuery extends GeneratedMessageLite<ListQuery, ListQueryBuilder> {
  private int bitField0_;
  public static final int FILTER_FIELD_NUMBER = 1;
  private IdsCountries filter_;

  public final IdsCountries getFilter() {
      return this.filter_;
  }

  public static ListQuery getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ListQueryBuilder newBuilder() {
    return (ListQueryBuilder) DEFAULT_INSTANCE.createBuilder();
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
            DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new java.lang.Object[] {
                "bitField0_",
                "filter_",
                "pagination_",
                });
      case 3:
        return new ListQuery();
      case 4:
        return new ListQueryBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser p = PARSER;
        if (p == null) {
          synchronized (ListQuery.class) {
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

  private static final ListQuery DEFAULT_INSTANCE;

  static {
    ListQuery defaultInstance = new ListQuery();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ListQuery.class, DEFAULT_INSTANCE);
  }

  private volatile static Parser PARSER;
}
