package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class TimeResponse extends GeneratedMessageLite {
    public static final int ENDS_AT_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int START_AT_FIELD_NUMBER = 1;
    private static final TimeResponse DEFAULT_INSTANCE;

    private long endsAt_;

    private long startAt_;

    static {
        TimeResponse defaultInstance = new TimeResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TimeResponse.class, defaultInstance);
    }

    public static TimeResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TimeResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final long getEndsAt() {
        return this.endsAt_;
    }

    public final long getStartAt() {
        return this.startAt_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int how = methodToInvoke.ordinal() + 1;
        Object[] fieldNames = new Object[]{"startAt_", "endsAt_"};
        if (how == 0) {
            throw null;
        }
        switch (how) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0002", fieldNames);
            case 4:
                return new TimeResponse();
            case 5:
                return new TimeResponseBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                if (PARSER == null) {
                    synchronized (TimeResponse.class) {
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
