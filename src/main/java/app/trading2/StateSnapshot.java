package app.trading2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/**
 * Tournament-participant update of the market stream (no field is read by the app).
 */
public final class StateSnapshot extends GeneratedMessageLite<StateSnapshot, StateSnapshot.Builder> {

    private static final StateSnapshot DEFAULT_INSTANCE;
    private static volatile Parser<StateSnapshot> PARSER;

    static {
        StateSnapshot defaultInstance = new StateSnapshot();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StateSnapshot.class, defaultInstance);
    }

    private StateSnapshot() {
    }

    public static StateSnapshot getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }



    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StateSnapshot();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<StateSnapshot> parser = PARSER;
                if (parser == null) {
                    synchronized (StateSnapshot.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<StateSnapshot>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<StateSnapshot, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
}
