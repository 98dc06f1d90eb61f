package app.query;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class IdRequest extends GeneratedMessageLite<IdRequest, IdRequestBuilder> {
    public static final int ID_FIELD_NUMBER = 1;
    private static final IdRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private String id_ = "";

    public static void setId(IdRequest instance, String value) {
        instance.getClass();
        value.getClass();
        instance.id_ = value;
    }

    public static IdRequestBuilder newBuilder() {
        return (IdRequestBuilder) DEFAULT_INSTANCE.createBuilder();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"id_"});
            case 3:
                return new IdRequest();
            case 4:
                return new IdRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (IdRequest.class) {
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

    public static IdRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        IdRequest defaultInstance = new IdRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IdRequest.class, defaultInstance);
    }
}
