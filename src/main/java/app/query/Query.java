package app.query;

import pagination.PaginationRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class Query extends GeneratedMessageLite<Query, QueryBuilder> {
    public static final int FILTER_FIELD_NUMBER = 1;
    private static final Query DEFAULT_INSTANCE;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private int bitField0_;
    private FilterOptions filter_;
    private PaginationRequest pagination_;

    static {
        Query query = new Query();
        DEFAULT_INSTANCE = query;
        GeneratedMessageLite.registerDefaultInstance(Query.class, query);
    }

    public static void setFilter(Query query, FilterOptions filterOptions) {
        query.getClass();
        query.filter_ = filterOptions;
        query.bitField0_ |= 1;
    }

    public static void setPagination(Query query, PaginationRequest paginationRequest) {
        query.getClass();
        query.pagination_ = paginationRequest;
        query.bitField0_ |= 2;
    }

    public static Query getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static QueryBuilder newBuilder() {
        return (QueryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int i = methodToInvoke.ordinal() + 1;
        Parser parser;
        if (i == 0) {
            throw null;
        }
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 1) {
            return null;
        }
        if (i2 == 2) {
            Object[] objArr = {"bitField0_", "filter_", "pagination_"};
            Query query = DEFAULT_INSTANCE;
            return newMessageInfo(query, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", objArr);
        } else if (i2 == 3) {
            return new Query();
        } else {
            if (i2 != 4) {
                if (i2 == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (i2 != 6) {
                    throw new UnsupportedOperationException();
                }
                Parser parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (Query.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            }
            return new QueryBuilder(DEFAULT_INSTANCE);
        }
    }
}
