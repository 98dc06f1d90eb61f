package app.candlesticks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class CurrentRate extends GeneratedMessageLite {

    public static final int CHANGED_AT_FIELD_NUMBER = 4;
    public static final int CHANGE_PERCENT_FIELD_NUMBER = 3;
    private static final CurrentRate DEFAULT_INSTANCE;
    public static final int PAIR_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int RATE_FIELD_NUMBER = 2;
    private long changedAt_;
    private String pair_ = "";
    private String rate_ = "";
    private String changePercent_ = "";

    static {
        CurrentRate defaultInstance = new CurrentRate();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CurrentRate.class, defaultInstance);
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
                Object[] fields = {"pair_", "rate_", "changePercent_", "changedAt_"};
                CurrentRate defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0002", fields);
            case 3:
                return new CurrentRate();
            case 4:
                return new ProtoBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CurrentRate.class) {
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
