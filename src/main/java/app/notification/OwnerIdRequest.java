package app.notification;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class OwnerIdRequest extends GeneratedMessageLite<OwnerIdRequest, OwnerIdRequestBuilder> {

    private static final OwnerIdRequest DEFAULT_INSTANCE;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private String ownerId_ = "";

    static {
        OwnerIdRequest ownerIdRequest = new OwnerIdRequest();
        DEFAULT_INSTANCE = ownerIdRequest;
        GeneratedMessageLite.registerDefaultInstance(OwnerIdRequest.class, ownerIdRequest);
    }

    public static void setOwnerId(OwnerIdRequest ownerIdRequest, String str) {
        str.getClass();
        ownerIdRequest.ownerId_ = str;
    }

    public static OwnerIdRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerIdRequestBuilder newBuilder() {
        return (OwnerIdRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Answers the message runtime's requests, selected by ordinal starting at 1.
    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int i = methodToInvoke.ordinal() + 1;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"ownerId_"});
            case 3:
                return new OwnerIdRequest();
            case 4:
                return new OwnerIdRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (OwnerIdRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
