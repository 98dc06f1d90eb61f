package app.referral2;

import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.j1_2;

public final class ReferralOwnerRequest extends c0_2 {
    private static final ReferralOwnerRequest DEFAULT_INSTANCE = new ReferralOwnerRequest();
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile f1_2 PARSER;
    private String ownerId_ = "";

    static {
        c0_2.z(ReferralOwnerRequest.class, DEFAULT_INSTANCE);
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
        return (OwnerIdRequestBuilder2) DEFAULT_INSTANCE.q();
    }

    @Override
    public final Object r(int i) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new j1_2(DEFAULT_INSTANCE, "", new Object[]{"ownerId_"});
            case 3:
                return new ReferralOwnerRequest();
            case 4:
                return new OwnerIdRequestBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                f1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ReferralOwnerRequest.class) {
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
