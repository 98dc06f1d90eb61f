package app.candlesticks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class CandlestickRequest extends GeneratedMessageLite<CandlestickRequest, CandlestickRequestBuilder> {
    private static final CandlestickRequest DEFAULT_INSTANCE;
    public static final int PAIR_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int TIMEFRAME_FIELD_NUMBER = 1;
    public static final int TIMESTAMP_FROM_FIELD_NUMBER = 3;
    public static final int TIMESTAMP_TO_FIELD_NUMBER = 4;
    private int timestampFrom_;
    private int timestampTo_;
    private String timeframe_ = "";
    private String pair_ = "";

    static {
        CandlestickRequest defaultInstance = new CandlestickRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CandlestickRequest.class, defaultInstance);
    }

    public static void setPair(CandlestickRequest requestStream, String pairCode) {
        requestStream.getClass();
        pairCode.getClass();
        requestStream.pair_ = pairCode;
    }

    public static void setTimeframe(CandlestickRequest requestStream, String timeframe) {
        requestStream.getClass();
        timeframe.getClass();
        requestStream.timeframe_ = timeframe;
    }

    public static void setTimestampFrom(CandlestickRequest requestStream, int timestampFrom) {
        requestStream.timestampFrom_ = timestampFrom;
    }

    public static void setTimestampTo(CandlestickRequest requestStream, int timestampTo) {
        requestStream.timestampTo_ = timestampTo;
    }

    public String getTimeframe() { return timeframe_; }
    public String getPair() { return pair_; }
    public int getTimestampFrom() { return timestampFrom_; }
    public int getTimestampTo() { return timestampTo_; }

    public static CandlestickRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CandlestickRequestBuilder newBuilder() {
        return (CandlestickRequestBuilder) DEFAULT_INSTANCE.createBuilder();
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
                Object[] fields = {"timeframe_", "pair_", "timestampFrom_", "timestampTo_"};
                CandlestickRequest defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0004", fields);
            case 3:
                return new CandlestickRequest();
            case 4:
                return new CandlestickRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CandlestickRequest.class) {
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
