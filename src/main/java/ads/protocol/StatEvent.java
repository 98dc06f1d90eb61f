package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class StatEvent extends GeneratedMessageLite {
    public static final int AMOUNT_FIELD_NUMBER = 3;
    public static final int DOMAIN_FIELD_NUMBER = 2;
    private static final StatEvent DEFAULT_INSTANCE;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    public static final int STAT_FIELD_NUMBER = 4;
    private String amount_ = "";
    private static volatile Parser PARSER;
    private String domain_ = "";

    private String stat_ = "";

    private String ownerId_ = "";

    static {
        StatEvent defaultInstance = new StatEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StatEvent.class, defaultInstance);
    }

    public static StatEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getAmount() {
        return this.amount_;
    }

    public final String getStat() {
        return this.stat_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int how = methodToInvoke.ordinal() + 1;
        Object[] fieldNames = new Object[]{"ownerId_", "domain_", "amount_", "stat_"};
        if (how == 0) {
            throw null;
        }
        switch (how) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", fieldNames);
            case 4:
                return new StatEvent();
            case 5:
                return new StatEventBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                if (PARSER == null) {
                    synchronized (StatEvent.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
