package app.candlesticks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class PairBatch extends GeneratedMessageLite<PairBatch, ResponseBuilder> {
    private static final PairBatch DEFAULT_INSTANCE;
    public static final int PAIRS_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private Internal.ProtobufList pairs_ = emptyProtobufList();

    static {
        PairBatch pairBatch = new PairBatch();
        DEFAULT_INSTANCE = pairBatch;
        GeneratedMessageLite.registerDefaultInstance(PairBatch.class, pairBatch);
    }

    public static void addAllPairs(PairBatch pairBatch, Iterable values) {
        Internal.ProtobufList pairs = pairBatch.pairs_;
        // The shared empty list is immutable, so copy it before adding.
        if (!pairs.isModifiable()) {
            pairBatch.pairs_ = GeneratedMessageLite.mutableCopy(pairs);
        }
        AbstractMessageLite.addAll(values, pairBatch.pairs_);
    }

    public static PairBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ResponseBuilder newBuilder() {
        return (ResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Generated-message operations, selected by a one-based index.
    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int method = methodToInvoke.ordinal() + 1;
        Parser parser;
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", new Object[]{"pairs_"});
            case 3:
                return new PairBatch();
            case 4:
                return new ResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (PairBatch.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
