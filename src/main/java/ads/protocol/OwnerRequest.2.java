package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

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
        return (OwnerRequestBuilder) DEFAULT_INSTANCE.q();
    }

    @Override
    public final Object r(int how) {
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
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
