package app.trading2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/**
 * Candle update of the market stream (no field is read by the app).
 */
public final class Candlestick extends GeneratedMessageLite<Candlestick, Candlestick.Builder> {

    private static final Candlestick DEFAULT_INSTANCE;
    private static volatile Parser<Candlestick> PARSER;

    static {
        Candlestick defaultInstance = new Candlestick();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Candlestick.class, defaultInstance);
    }

    private Candlestick() {
    }

    public static Candlestick getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Candlestick defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }



    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Candlestick();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Candlestick> parser = PARSER;
                if (parser == null) {
                    synchronized (Candlestick.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<Candlestick>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Candlestick, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
}
