package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class OwnerLanguageRequest extends GeneratedMessageLite<OwnerLanguageRequest, OwnerLanguageRequestBuilder> {

    public static final int OWNER_ID_FIELD_NUMBER = 1;
    public static final int LANGUAGE_CODE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private static final OwnerLanguageRequest DEFAULT_INSTANCE = new OwnerLanguageRequest();
    private String ownerId_ = "";
    private String languageCode_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(OwnerLanguageRequest.class, DEFAULT_INSTANCE);
    }

    public static void setLanguageCode(OwnerLanguageRequest req, String languageCode) {
        req.getClass();
        req.languageCode_ = languageCode;
    }

    public static void setOwnerId(OwnerLanguageRequest req, String ownerId) {
        req.getClass();
        ownerId.getClass();
        req.ownerId_ = ownerId;
    }

    public static OwnerLanguageRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerLanguageRequestBuilder newBuilder() {
        return (OwnerLanguageRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int i = methodToInvoke.ordinal() + 1;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (Byte) (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"ownerId_", "languageCode_"});
            case 3:
                return new OwnerLanguageRequest();
            case 4:
                return new OwnerLanguageRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerLanguageRequest.class) {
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
