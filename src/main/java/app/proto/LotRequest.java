package app.proto;

import com.google.protobuf.f1_2;
import com.google.protobuf.j1_2;

public final class LotRequest extends com.google.protobuf.c0_2 {
    private static final LotRequest DEFAULT_INSTANCE;
    public static final int LANGUAGE_CODE_FIELD_NUMBER = 3;
    public static final int LOT_ID_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile f1_2 PARSER;
    private int lotId_;
    private String ownerId_ = "";
    private String languageCode_ = "";

    public static void setLotId(LotRequest lotRequest, int lotId) {
        lotRequest.lotId_ = lotId;
    }

    public static void setOwnerId(LotRequest lotRequest, String value) {
        lotRequest.getClass();
        value.getClass();
        lotRequest.ownerId_ = value;
    }

    static {
        LotRequest lotRequest = new LotRequest();
        DEFAULT_INSTANCE = lotRequest;
        com.google.protobuf.c0_2.z(LotRequest.class, lotRequest);
    }

    public static LotRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LotRequestBuilderImpl newBuilder() {
        return (LotRequestBuilderImpl) DEFAULT_INSTANCE.q();
    }

    // Protobuf runtime hook, selected by the method ordinal.
    @Override
    public final Object r(int method) {
        if (method != 0) {
            if (method == 1) {
                return (byte) 1;
            }
            if (method == 2) {
                return null;
            }
            if (method == 3) {
                Object[] objArr = {"ownerId_", "", "languageCode_"};
                LotRequest lotRequest = DEFAULT_INSTANCE;
                return new j1_2(lotRequest, "", objArr);
            } else if (method == 4) {
                return new LotRequest();
            } else if (method == 5) {
                return new LotRequestBuilderImpl(DEFAULT_INSTANCE);
            } else {
                if (method == 6) {
                    return DEFAULT_INSTANCE;
                }
                if (method == 7) {
                    f1_2 parser = PARSER;
                    if (parser == null) {
                        synchronized (LotRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.b0_2(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                throw new UnsupportedOperationException();
            }
        } else {
            throw null;
        }
    }
}
