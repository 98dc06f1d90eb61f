package app.query;

import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.j1_2;
import ads.protocol.ProtoMessageSelector;

public final class EmptyPayload extends c0_2 {
    private static final EmptyPayload DEFAULT_INSTANCE;
    private static volatile f1_2 PARSER = null;

    public static EmptyPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyPayload getInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.c0_2
    public final Object r(int method) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new j1_2(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new EmptyPayload();
            case 4:
                return new ProtoMessageSelector(24);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                f1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyPayload.class) {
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

    static {
        EmptyPayload defaultInstance = new EmptyPayload();
        DEFAULT_INSTANCE = defaultInstance;
        c0_2.z(EmptyPayload.class, defaultInstance);
    }
}
