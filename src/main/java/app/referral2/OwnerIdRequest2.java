package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class OwnerIdRequest2 extends GeneratedMessageLite<OwnerIdRequest2, OwnerIdRequest2Builder> {
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private static final OwnerIdRequest2 DEFAULT_INSTANCE = new OwnerIdRequest2();
    private String ownerId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(OwnerIdRequest2.class, DEFAULT_INSTANCE);
    }

    public static void setOwnerId(OwnerIdRequest2 ownerId, String value) {
        ownerId.getClass();
        value.getClass();
        ownerId.ownerId_ = value;
    }

    public static OwnerIdRequest2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerIdRequest2Builder newBuilder() {
        return (OwnerIdRequest2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int i = methodToInvoke.ordinal() + 1;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"ownerId_"});
            case 3:
                return new OwnerIdRequest2();
            case 4:
                return new OwnerIdRequest2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerIdRequest2.class) {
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
