package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ReferralOwnerRequest extends GeneratedMessageLite<ReferralOwnerRequest, OwnerIdRequestBuilder2> {
    private static final ReferralOwnerRequest DEFAULT_INSTANCE = new ReferralOwnerRequest();
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private String ownerId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ReferralOwnerRequest.class, DEFAULT_INSTANCE);
    }

    public static void setOwnerId(ReferralOwnerRequest referralOwnerRequest, String str) {
        referralOwnerRequest.getClass();
        str.getClass();
        referralOwnerRequest.ownerId_ = str;
    }

    public static ReferralOwnerRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerIdRequestBuilder2 newBuilder() {
        return (OwnerIdRequestBuilder2) DEFAULT_INSTANCE.createBuilder();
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
                return new ReferralOwnerRequest();
            case 4:
                return new OwnerIdRequestBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ReferralOwnerRequest.class) {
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
