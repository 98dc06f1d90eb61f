package app.proto;

import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.j1_2;
import pagination.PaginationRequest;

public final class FilteredPageRequest extends c0_2 {
    private static final FilteredPageRequest DEFAULT_INSTANCE;
    public static final int FILTER_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static volatile f1_2 PARSER;
    private int bitField0_;
    private OwnerFilter filter_;
    private PaginationRequest pagination_;

    static {
        FilteredPageRequest filteredPageRequest = new FilteredPageRequest();
        DEFAULT_INSTANCE = filteredPageRequest;
        c0_2.z(FilteredPageRequest.class, filteredPageRequest);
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
        return (OwnerRequestBuilder) DEFAULT_INSTANCE.q();
    }

    @Override // com.google.protobuf.c0_2
    public final Object r(int i) {
        if (i == 0) {
            throw null;
        }
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op != 1) {
            if (op == 2) {
                return new j1_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "filter_", "pagination_"});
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
            f1_2 parser = PARSER;
            if (parser == null) {
                synchronized (FilteredPageRequest.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new b0_2(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        return null;
    }
}
