package app.query;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import pagination.PaginationRequest;

public final class OwnerQuery extends GeneratedMessageLite<OwnerQuery, OwnerQueryBuilder> {
    public static final int FILTER_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static final OwnerQuery DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private int bitField0_;
    private OwnerFilter filter_;
    private PaginationRequest pagination_;

    public static void setFilter(OwnerQuery instance, OwnerFilter value) {
        instance.getClass();
        instance.filter_ = value;
        instance.bitField0_ |= 1;
    }

    public static OwnerQuery getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerQueryBuilder newBuilder() {
        return (OwnerQueryBuilder) DEFAULT_INSTANCE.createBuilder();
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
                return new OwnerQuery();
            case 4:
                return new OwnerQueryBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerQuery.class) {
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
        OwnerQuery defaultInstance = new OwnerQuery();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OwnerQuery.class, defaultInstance);
    }
}
