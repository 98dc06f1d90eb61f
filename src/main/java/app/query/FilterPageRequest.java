package app.query;

import com.google.protobuf.GeneratedMessageLite;
import pagination.PaginationRequest;

public final class FilterPageRequest extends com.google.protobuf.GeneratedMessageLite<FilterPageRequest, FilterPageRequestBuilder> {
    private int bitField0_;
    public static final int FILTER_FIELD_NUMBER = 1;
    private SimpleOrderFilter filter_;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private PaginationRequest pagination_;
    private static volatile com.google.protobuf.Parser PARSER;
    private static final FilterPageRequest DEFAULT_INSTANCE;

    static {
        FilterPageRequest filterPageRequest = new FilterPageRequest();
        DEFAULT_INSTANCE = filterPageRequest;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(FilterPageRequest.class, filterPageRequest);
    }

    public static void setFilter(FilterPageRequest builder, SimpleOrderFilter value) {
        builder.getClass();
        builder.filter_ = value;
        builder.bitField0_ |= 1;
    }

    public static void setPagination(FilterPageRequest builder, PaginationRequest value) {
        builder.getClass();
        builder.pagination_ = value;
        builder.bitField0_ |= 2;
    }

    public static FilterPageRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FilterPageRequestBuilder newBuilder() {
        return (FilterPageRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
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
                return new FilterPageRequest();
            case 4:
                return new FilterPageRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FilterPageRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();

    }
}
