package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import pagination.PaginationRequest;

public final class FilteredPageRequest extends GeneratedMessageLite<FilteredPageRequest, OwnerRequestBuilder> {
    private static final FilteredPageRequest DEFAULT_INSTANCE;
    public static final int FILTER_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private int bitField0_;
    private OwnerFilter filter_;
    private PaginationRequest pagination_;

    static {
        FilteredPageRequest filteredPageRequest = new FilteredPageRequest();
        DEFAULT_INSTANCE = filteredPageRequest;
        GeneratedMessageLite.registerDefaultInstance(FilteredPageRequest.class, filteredPageRequest);
    }

    public static void setFilter(FilteredPageRequest filteredPageRequest, OwnerFilter ownerFilter) {
        filteredPageRequest.getClass();
        filteredPageRequest.filter_ = ownerFilter;
        filteredPageRequest.bitField0_ |= 1;
    }

    public static void setPagination(FilteredPageRequest filteredPageRequest, PaginationRequest paginationRequest) {
        filteredPageRequest.getClass();
        filteredPageRequest.pagination_ = paginationRequest;
        filteredPageRequest.bitField0_ |= 2;
    }

    public static FilteredPageRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerRequestBuilder newBuilder() {
        return (OwnerRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int i = methodToInvoke.ordinal() + 1;
        if (i == 0) {
            throw null;
        }
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op != 1) {
            if (op == 2) {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "filter_", "pagination_"});
            }
            if (op == 3) {
                return new FilteredPageRequest();
            }
            if (op == 4) {
                return new OwnerRequestBuilder(DEFAULT_INSTANCE);
            }
            if (op == 5) {
                return DEFAULT_INSTANCE;
            }
            if (op != 6) {
                throw new UnsupportedOperationException();
            }
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (FilteredPageRequest.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        return null;
    }
}
