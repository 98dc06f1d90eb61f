package app.candlesticks;

import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.i1_2;
import com.google.protobuf.j1_2;

public final class CandlesticksResponse extends c0_2 {
    public static final int CANDLESTICKS_FIELD_NUMBER = 1;
    private static final CandlesticksResponse DEFAULT_INSTANCE;
    private static volatile f1_2 PARSER = null;
    private i0_2 candlesticks_ = i1_2.d;

    static {
        CandlesticksResponse defaultInstance = new CandlesticksResponse();
        DEFAULT_INSTANCE = defaultInstance;
        c0_2.z(CandlesticksResponse.class, defaultInstance);
    }

    public final i0_2 getCandlesticks() {
        return this.candlesticks_;
    }

    public static CandlesticksResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CandlesticksResponse listInstance() {
        return DEFAULT_INSTANCE;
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
                Object[] fields = {"candlesticks_", ro.a_2.class};
                CandlesticksResponse defaultInstance = DEFAULT_INSTANCE;
                return new j1_2(defaultInstance, "", fields);
            case 3:
                return new CandlesticksResponse();
            case 4:
                return new ProtoBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                f1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (CandlesticksResponse.class) {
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
