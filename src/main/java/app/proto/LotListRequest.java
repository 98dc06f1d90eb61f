package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import pagination.PaginationRequest;

public final class LotListRequest extends GeneratedMessageLite<LotListRequest, OwnerAmountBuilder> {

    public static final int FILTER_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private static final LotListRequest DEFAULT_INSTANCE = new LotListRequest();
    private int bitField0_;
    private LotRequest2 filter_;
    private PaginationRequest pagination_;

    static {
        GeneratedMessageLite.registerDefaultInstance(LotListRequest.class, DEFAULT_INSTANCE);
    }

    public static void setFilter(LotListRequest model, LotRequest2 value) {
        model.getClass();
        model.filter_ = value;
        model.bitField0_ |= 1;
    }

    public static void setPagination(LotListRequest model, PaginationRequest value) {
        model.getClass();
        model.pagination_ = value;
        model.bitField0_ |= 2;
    }

    public static LotListRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerAmountBuilder newBuilder() {
        return (OwnerAmountBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int i = methodToInvoke.ordinal() + 1;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "filter_", "pagination_"});
            case 3:
                return new LotListRequest();
            case 4:
                return new OwnerAmountBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LotListRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
