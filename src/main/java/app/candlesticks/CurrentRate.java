package app.candlesticks;

import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.j1_2;

public final class CurrentRate extends c0_2 {

    public static final int CHANGED_AT_FIELD_NUMBER = 4;
    public static final int CHANGE_PERCENT_FIELD_NUMBER = 3;
    private static final CurrentRate DEFAULT_INSTANCE;
    public static final int PAIR_FIELD_NUMBER = 1;
    private static volatile f1_2 PARSER = null;
    public static final int RATE_FIELD_NUMBER = 2;
    private long changedAt_;
    private String pair_ = "";
    private String rate_ = "";
    private String changePercent_ = "";

    static {
        CurrentRate defaultInstance = new CurrentRate();
        DEFAULT_INSTANCE = defaultInstance;
        c0_2.z(CurrentRate.class, defaultInstance);
    }

    public static CurrentRate defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getChangePercent() {
        return this.changePercent_;
    }

    public final String getPair() {
        return this.pair_;
    }

    public final String getRate() {
        return this.rate_;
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
                Object[] fields = {"pair_", "rate_", "changePercent_", "changedAt_"};
                CurrentRate defaultInstance = DEFAULT_INSTANCE;
                return new j1_2(defaultInstance, "", fields);
            case 3:
                return new CurrentRate();
            case 4:
                return new ProtoBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                f1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (CurrentRate.class) {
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
