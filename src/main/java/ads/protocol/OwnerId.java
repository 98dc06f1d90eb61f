package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class OwnerId extends GeneratedMessageLite<OwnerId, OwnerIdBuilder> {
    private static final OwnerId DEFAULT_INSTANCE;
    private static volatile Parser<OwnerId> PARSER;
    private String ownerId_ = "";
    public static final int OWNER_ID_FIELD_NUMBER = 1;

    public static OwnerIdBuilder newBuilder() {
        return (OwnerIdBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setOwnerId(OwnerId message, String value) {
        if (value == null) {
            throw null;
        }
        message.ownerId_ = value;
    }

    public static OwnerId getDefaultInstance() {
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
                Object[] objects = {"ownerId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
            case 3:
                return new OwnerId();
            case 4:
                return new OwnerIdBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<OwnerId> parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerId.class) {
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
        OwnerId ownerId = new OwnerId();
        DEFAULT_INSTANCE = ownerId;
        GeneratedMessageLite.registerDefaultInstance(OwnerId.class, ownerId);
    }
}
