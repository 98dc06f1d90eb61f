package app.candlesticks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class RateList extends GeneratedMessageLite {
    private static final RateList DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int RATES_FIELD_NUMBER = 1;
    private Internal.ProtobufList rates_ = emptyProtobufList();

    static {
        RateList rateList = new RateList();
        DEFAULT_INSTANCE = rateList;
        GeneratedMessageLite.registerDefaultInstance(RateList.class, rateList);
    }

    public static RateList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RateList getDefaultInstanceValue() {
        return DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList getRates() {
        return this.rates_;
    }

    // Generated-message operations, selected by a one-based index.
    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int method = methodToInvoke.ordinal() + 1;
        Parser parser;
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"rates_", CurrentRate.class});
            case 3:
                return new RateList();
            case 4:
                return new ProtoBuilder(2);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (RateList.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
