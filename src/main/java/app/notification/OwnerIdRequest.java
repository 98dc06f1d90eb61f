package app.notification;

import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.j1_2;

public final class OwnerIdRequest extends c0_2 {

    private static final OwnerIdRequest DEFAULT_INSTANCE;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile f1_2 PARSER;
    private String ownerId_ = "";

    static {
        OwnerIdRequest ownerIdRequest = new OwnerIdRequest();
        DEFAULT_INSTANCE = ownerIdRequest;
        c0_2.z(OwnerIdRequest.class, ownerIdRequest);
    }

    public static void setOwnerId(OwnerIdRequest ownerIdRequest, String str) {
        str.getClass();
        ownerIdRequest.ownerId_ = str;
    }

    public static OwnerIdRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerIdRequestBuilder newBuilder() {
        return (OwnerIdRequestBuilder) DEFAULT_INSTANCE.q();
    }

    // Answers the message runtime's requests, selected by ordinal starting at 1.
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
                return new OwnerIdRequest();
            case 4:
                return new OwnerIdRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    f1_2 parser = PARSER;
                    if (parser == null) {
                        synchronized (OwnerIdRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new b0_2(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
