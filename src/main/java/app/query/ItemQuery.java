package app.query;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import pagination.PaginationRequest;

public final class ItemQuery extends GeneratedMessageLite<ItemQuery, PlainBuilder> {
    public static final int FILTER_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static final ItemQuery DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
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
        return (PlainBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int method = methodToInvoke.ordinal() + 1;
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "filter_", "pagination_"});
            case 3:
                return new ItemQuery();
            case 4:
                return new PlainBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemQuery.class) {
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

    static {
        ItemQuery defaultInstance = new ItemQuery();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ItemQuery.class, defaultInstance);
    }
}
