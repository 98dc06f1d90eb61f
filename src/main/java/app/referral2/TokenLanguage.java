package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class TokenLanguage extends GeneratedMessageLite<TokenLanguage, TokenLanguageBuilder> {
    public static final int LANGUAGE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int TOKEN_FIELD_NUMBER = 1;
    private static final TokenLanguage DEFAULT_INSTANCE;
    private String token_ = "";
    private String language_ = "";

    static {
        TokenLanguage defaultInstance = new TokenLanguage();

        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TokenLanguage.class, defaultInstance);
    }

    public TokenLanguage() {
    }

    public static void setLanguage(TokenLanguage instance, String value) {
        instance.getClass();
        value.getClass();
        instance.language_ = value;
    }

    public static void setToken(TokenLanguage instance, String value) {
        instance.getClass();
        value.getClass();
        instance.token_ = value;
    }

    public static TokenLanguage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TokenLanguageBuilder newBuilder() {
        return (TokenLanguageBuilder) DEFAULT_INSTANCE.createBuilder();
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
                Object[] info = {"token_", "language_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", info);
            case 3:
                return new TokenLanguage();
            case 4:
                return new TokenLanguageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TokenLanguage.class) {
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
