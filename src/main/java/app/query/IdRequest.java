package app.query;

import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.j1_2;

public final class IdRequest extends c0_2 {
    public static final int ID_FIELD_NUMBER = 1;
    private static final IdRequest DEFAULT_INSTANCE;
    private static volatile f1_2 PARSER = null;
    private String id_ = "";

    public static void setId(IdRequest instance, String value) {
        instance.getClass();
        value.getClass();
        instance.id_ = value;
    }

    public static IdRequestBuilder newBuilder() {
        return (IdRequestBuilder) DEFAULT_INSTANCE.q();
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
                return new j1_2(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new IdRequest();
            case 4:
                return new IdRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                f1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (IdRequest.class) {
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

    public static IdRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        IdRequest defaultInstance = new IdRequest();
        DEFAULT_INSTANCE = defaultInstance;
        c0_2.z(IdRequest.class, defaultInstance);
    }
}
