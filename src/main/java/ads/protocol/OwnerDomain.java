package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class OwnerDomain extends GeneratedMessageLite {
    public static final int DOMAIN_FIELD_NUMBER = 2;
    private static final OwnerDomain DEFAULT_INSTANCE;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<OwnerDomain> PARSER;
    private String domain_ = "";
    private String ownerId_ = "";

    public static OwnerDomainBuilder newBuilder() {
        return (OwnerDomainBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setDomain(OwnerDomain message, String value) {
        if (value == null) {
            throw null;
        }
        message.domain_ = value;
    }

    public static void setOwnerId(OwnerDomain message, String value) {
        if (value == null) {
            throw null;
        }
        message.ownerId_ = value;
    }

    public static OwnerDomain getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
                Object[] objects = {"ownerId_", "domain_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", objects);
            case 3:
                return new OwnerDomain();
            case 4:
                return new OwnerDomainBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<OwnerDomain> parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerDomain.class) {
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
        OwnerDomain ownerDomain = new OwnerDomain();
        DEFAULT_INSTANCE = ownerDomain;
        GeneratedMessageLite.registerDefaultInstance(OwnerDomain.class, ownerDomain);
    }
}
