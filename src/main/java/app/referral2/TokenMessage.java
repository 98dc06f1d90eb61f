package app.referral2;

import app.candlesticks.ProtoBuilder;
import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.j1_2;

public final class TokenMessage extends c0_2 {
    private static volatile f1_2 PARSER;
    private static final TokenMessage DEFAULT_INSTANCE;
    public static final int TOKEN_FIELD_NUMBER = 1;
    private String token_ = "";

    static {
        TokenMessage defaultInstance = new TokenMessage();

        DEFAULT_INSTANCE = defaultInstance;
        c0_2.z(TokenMessage.class, defaultInstance);
    }

    public TokenMessage() {
    }

    public static TokenMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getToken() {
        return this.token_;
    }

    public static TokenMessage getSharedInstance() {
        return DEFAULT_INSTANCE;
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
                return new TokenMessage();
            case 4:
                return new ProtoBuilder(27);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                f1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TokenMessage.class) {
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
