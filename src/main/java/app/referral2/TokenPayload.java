package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class TokenPayload extends GeneratedMessageLite<TokenPayload, TokenPayloadBuilder> {
    private static volatile Parser PARSER;
    public static final int TOKEN_FIELD_NUMBER = 1;
    private static final TokenPayload DEFAULT_INSTANCE;
    private String token_ = "";

    static {
        TokenPayload defaultInstance = new TokenPayload();

        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TokenPayload.class, defaultInstance);
    }

    public TokenPayload() {
    }

    public static void setToken(TokenPayload instance, String value) {
        instance.getClass();
        value.getClass();
        instance.token_ = value;
    }

    public static TokenPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TokenPayloadBuilder newBuilder() {
        return (TokenPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Generated-message operations, selected by ordinal.
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int methodToInvoke = method.ordinal() + 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] info = {"token_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", info);
            case 3:
                return new TokenPayload();
            case 4:
                return new TokenPayloadBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TokenPayload.class) {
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
}
