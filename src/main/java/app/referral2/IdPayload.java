package app.referral2;

import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.j1_2;

public final class IdPayload extends c0_2 {
    public static final int ID_FIELD_NUMBER = 2;
    private static volatile f1_2 PARSER;
    private static final IdPayload DEFAULT_INSTANCE;
    private String id_ = "";

    static {
        IdPayload defaultInstance = new IdPayload();

        DEFAULT_INSTANCE = defaultInstance;
        c0_2.z(IdPayload.class, defaultInstance);
    }

    public IdPayload() {
    }

    public static void setId(IdPayload instance, String value) {
        instance.getClass();
        value.getClass();
        instance.id_ = value;
    }

    public static IdPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static IdPayloadBuilder newBuilder() {
        return (IdPayloadBuilder) DEFAULT_INSTANCE.q();
    }

    // Generated-message operations, selected by ordinal.
    @Override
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
                Object[] info = {""};
                return new j1_2(DEFAULT_INSTANCE, "", info);
            case 3:
                return new IdPayload();
            case 4:
                return new IdPayloadBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                f1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (IdPayload.class) {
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
