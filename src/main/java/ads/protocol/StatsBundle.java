package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;

public final class StatsBundle extends GeneratedMessageLite {
    private static final StatsBundle DEFAULT_INSTANCE;
    private static volatile Parser<StatsBundle> PARSER;
    public static final int STATS_FIELD_NUMBER = 1;
    private Internal.ProtobufList stats_ = emptyProtobufList();

    public Internal.ProtobufList getStats() {
        return stats_;
    }

    public static StatsBundle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StatsBundle newDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Protobuf-lite dynamic dispatch; the argument is the method ordinal plus one.
    @Override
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
                Object[] objects = {"stats_", StatEvent.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case 3:
                return new StatsBundle();
            case 4:
                return new StatsBundleBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<StatsBundle> parser = PARSER;
                if (parser == null) {
                    synchronized (StatsBundle.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        StatsBundle statsBundle = new StatsBundle();
        DEFAULT_INSTANCE = statsBundle;
        GeneratedMessageLite.registerDefaultInstance(StatsBundle.class, statsBundle);
    }
}
