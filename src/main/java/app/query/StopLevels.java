package app.query;

import com.google.protobuf.GeneratedMessageLite;

public final class StopLevels extends com.google.protobuf.GeneratedMessageLite<StopLevels, StopLevelsBuilder> {
    public static final int ID_FIELD_NUMBER = 1;
    private String id_ = "";
    public static final int SL_AMOUNT_FIELD_NUMBER = 2;
    private long slAmount_;
    public static final int TP_AMOUNT_FIELD_NUMBER = 3;
    private long tpAmount_;
    private static volatile com.google.protobuf.Parser PARSER;
    private static final StopLevels DEFAULT_INSTANCE;

    static {
        StopLevels stopLevels = new StopLevels();
        DEFAULT_INSTANCE = stopLevels;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(StopLevels.class, stopLevels);
    }

    public static void setId(StopLevels builder, String value) {
        builder.getClass();
        value.getClass();
        builder.id_ = value;
    }

    public static void setSlAmount(StopLevels builder, long value) {
        builder.slAmount_ = value;
    }

    public static void setTpAmount(StopLevels builder, long value) {
        builder.tpAmount_ = value;
    }

    public static StopLevels getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StopLevelsBuilder newBuilder() {
        return (StopLevelsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0002\u0003\u0002", new Object[]{"id_", "slAmount_", "tpAmount_"});
            case 3:
                return new StopLevels();
            case 4:
                return new StopLevelsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StopLevels.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();

    }
}
