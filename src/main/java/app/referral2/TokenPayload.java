package app.referral2;

import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.j1_2;

public final class TokenPayload extends c0_2 {
    private static volatile f1_2 PARSER;
    public static final int TOKEN_FIELD_NUMBER = 1;
    private static final TokenPayload DEFAULT_INSTANCE;
    private String token_ = "";

    static {
        TokenPayload defaultInstance = new TokenPayload();

        DEFAULT_INSTANCE = defaultInstance;
        c0_2.z(TokenPayload.class, defaultInstance);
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
        return (TokenPayloadBuilder) DEFAULT_INSTANCE.q();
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
                Object[] info = {"token_"};
                return new j1_2(DEFAULT_INSTANCE, "", info);
            case 3:
                return new TokenPayload();
            case 4:
                return new TokenPayloadBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                f1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TokenPayload.class) {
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
