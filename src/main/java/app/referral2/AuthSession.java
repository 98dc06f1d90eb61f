package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class AuthSession extends GeneratedMessageLite {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LANGUAGE_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    public static final int TOKEN_FIELD_NUMBER = 2;
    private static final AuthSession DEFAULT_INSTANCE;
    private String id_ = "";
    private String token_ = "";
    private String language_ = "";

    static {
        AuthSession defaultInstance = new AuthSession();

        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AuthSession.class, defaultInstance);
    }

    public AuthSession() {
    }

    public static AuthSession getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AuthSession getSharedInstance() {
        return DEFAULT_INSTANCE;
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
                Object[] info = {"id_", "token_", "language_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", info);
            case 3:
                return new AuthSession();
            case 4:
                return new DescriptorBuilder(6);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AuthSession.class) {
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
