package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class PresenceRequest extends GeneratedMessageLite {
    public static final int OWNER_ID_FIELD_NUMBER = 2;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private static final PresenceRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private String ownerId_ = "";

    private String userId_ = "";

    static {
        PresenceRequest defaultInstance = new PresenceRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PresenceRequest.class, defaultInstance);
    }

    public static void setOwnerId(PresenceRequest $this, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        $this.ownerId_ = value;
    }

    public static void setUserId(PresenceRequest $this, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        $this.userId_ = value;
    }

    public static PresenceRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PresenceRequestBuilder newBuilder() {
        return (PresenceRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int how = methodToInvoke.ordinal() + 1;
        Object[] fieldNames = new Object[]{"userId_", "ownerId_"};
        if (how == 0) {
            throw null;
        }
        switch (how) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", fieldNames);
            case 4:
                return new PresenceRequest();
            case 5:
                return new PresenceRequestBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                if (PARSER == null) {
                    synchronized (PresenceRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
