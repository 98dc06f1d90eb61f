package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class OwnerRequest extends GeneratedMessageLite {
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static final OwnerRequest DEFAULT_INSTANCE;

    private String ownerId_ = "";
    private static volatile Parser PARSER;

    static {
        OwnerRequest defaultInstance = new OwnerRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OwnerRequest.class, defaultInstance);
    }

    public static void setOwnerId(OwnerRequest $this, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        $this.ownerId_ = value;
    }

    public static OwnerRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerRequestBuilder newBuilder() {
        return (OwnerRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int how = methodToInvoke.ordinal() + 1;
        Object[] fieldNames = new Object[]{"ownerId_"};
        if (how == 0) {
            throw null;
        }
        switch (how) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", fieldNames);
            case 4:
                return new OwnerRequest();
            case 5:
                return new OwnerRequestBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                if (PARSER == null) {
                    synchronized (OwnerRequest.class) {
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
