package app.query;

import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.j1_2;
import pagination.PaginationRequest;

public final class ItemQuery extends c0_2 {
    public static final int FILTER_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static final ItemQuery DEFAULT_INSTANCE;
    private static volatile f1_2 PARSER = null;
    private int bitField0_;
    private StatusFilter filter_;
    private PaginationRequest pagination_;

    public static ItemQuery getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFilter(ItemQuery instance, StatusFilter value) {
        instance.getClass();
        instance.filter_ = value;
        instance.bitField0_ |= 1;
    }

    public static void setPagination(ItemQuery instance, PaginationRequest value) {
        instance.getClass();
        instance.pagination_ = value;
        instance.bitField0_ |= 2;
    }

    public static PlainBuilder newBuilder() {
        return (PlainBuilder) DEFAULT_INSTANCE.q();
    }

    @Override // com.google.protobuf.c0_2
    public final Object r(int method) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new j1_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "filter_", "pagination_"});
            case 3:
                return new ItemQuery();
            case 4:
                return new PlainBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                f1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ItemQuery.class) {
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

    static {
        ItemQuery defaultInstance = new ItemQuery();
        DEFAULT_INSTANCE = defaultInstance;
        c0_2.z(ItemQuery.class, defaultInstance);
    }
}
