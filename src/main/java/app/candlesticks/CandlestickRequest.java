package app.candlesticks;

import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.j1_2;

public final class CandlestickRequest extends c0_2 {
    private static final CandlestickRequest DEFAULT_INSTANCE;
    public static final int PAIR_FIELD_NUMBER = 2;
    private static volatile f1_2 PARSER = null;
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
        c0_2.z(CandlestickRequest.class, defaultInstance);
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

    public static CandlestickRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CandlestickRequestBuilder newBuilder() {
        return (CandlestickRequestBuilder) DEFAULT_INSTANCE.q();
    }

    @Override // com.google.protobuf.c0_2
    public final Object r(int methodToInvoke) {
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fields = {"timeframe_", "pair_", "timestampFrom_", "timestampTo_"};
                CandlestickRequest defaultInstance = DEFAULT_INSTANCE;
                return new j1_2(defaultInstance, "", fields);
            case 3:
                return new CandlestickRequest();
            case 4:
                return new CandlestickRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                f1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (CandlestickRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new b0_2(DEFAULT_INSTANCE);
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
