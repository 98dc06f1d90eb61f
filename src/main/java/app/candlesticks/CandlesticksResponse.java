package app.candlesticks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;
import app.chart.CandleMessage;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class CandlesticksResponse extends GeneratedMessageLite {
    public static final int CANDLESTICKS_FIELD_NUMBER = 1;
    private static final CandlesticksResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private Internal.ProtobufList candlesticks_ = emptyProtobufList();

    static {
        CandlesticksResponse defaultInstance = new CandlesticksResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CandlesticksResponse.class, defaultInstance);
    }

    public final Internal.ProtobufList getCandlesticks() {
        return this.candlesticks_;
    }

    public final List<CandleMessage> getCandlesticksList() {
        return this.candlesticks_;
    }

    public static CandlesticksResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CandlesticksResponse listInstance() {
        return DEFAULT_INSTANCE;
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
                Object[] fields = {"candlesticks_", CandleMessage.class};
                CandlesticksResponse defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", fields);
            case 3:
                return new CandlesticksResponse();
            case 4:
                return new ProtoBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CandlesticksResponse.class) {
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
}
