package app.candlesticks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class CurrencyList extends GeneratedMessageLite {
    private static final CurrencyList DEFAULT_INSTANCE;
    public static final int PAIRS_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private Internal.ProtobufList pairs_ = emptyProtobufList();

    static {
        CurrencyList currencyList = new CurrencyList();
        DEFAULT_INSTANCE = currencyList;
        GeneratedMessageLite.registerDefaultInstance(CurrencyList.class, currencyList);
    }

    public static CurrencyList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CurrencyList getDefaultInstanceValue() {
        return DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList getPairs() {
        return this.pairs_;
    }

    public final java.util.List<CurrencyInfo> getPairsList() {
        return this.pairs_;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"pairs_", CurrencyInfo.class});
            case 3:
                return new CurrencyList();
            case 4:
                return new ProtoBuilder(4);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (CurrencyList.class) {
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
