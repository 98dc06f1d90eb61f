package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class Credentials extends GeneratedMessageLite<Credentials, CredentialsBuilder> {
    private static final Credentials DEFAULT_INSTANCE;
    private static volatile Parser<Credentials> PARSER;
    private String token_ = "";
    private String type_ = "";
    private String subscriptionId_ = "";
    private String subscriptionToken_ = "";
    public static final int TOKEN_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 2;
    public static final int SUBSCRIPTION_ID_FIELD_NUMBER = 3;
    public static final int SUBSCRIPTION_TOKEN_FIELD_NUMBER = 4;

    public static void setSubscriptionId(Credentials message, String value) {
        if (value == null) {
            throw null;
        }
        message.subscriptionId_ = value;
    }

    public static void setSubscriptionToken(Credentials message, String value) {
        if (value == null) {
            throw null;
        }
        message.subscriptionToken_ = value;
    }

    public static void setToken(Credentials message, String value) {
        message.token_ = value;
    }

    public static void setType(Credentials message) {
        message.type_ = "x-user-credentials";
    }

    public static Credentials getDefaultInstance() { return DEFAULT_INSTANCE; }

    public static CredentialsBuilder newBuilder() {
        return (CredentialsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Protobuf-lite dynamic dispatch; the argument is the method ordinal plus one.
    @Override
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
                Object[] objects = {"token_", "type_", "subscriptionId_", "subscriptionToken_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", objects);
            case 3:
                return new Credentials();
            case 4:
                return new CredentialsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Credentials> parser = PARSER;
                if (parser == null) {
                    synchronized (Credentials.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Credentials credentials = new Credentials();
        DEFAULT_INSTANCE = credentials;
        GeneratedMessageLite.registerDefaultInstance(Credentials.class, credentials);
    }
}
