package app.proto;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class LotRequest extends GeneratedMessageLite<LotRequest, LotRequestBuilderImpl> {
    private static final LotRequest DEFAULT_INSTANCE;
    public static final int LANGUAGE_CODE_FIELD_NUMBER = 3;
    public static final int LOT_ID_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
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
        GeneratedMessageLite.registerDefaultInstance(LotRequest.class, lotRequest);
    }

    public static LotRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LotRequestBuilderImpl newBuilder() {
        return (LotRequestBuilderImpl) DEFAULT_INSTANCE.createBuilder();
    }

    // Protobuf runtime hook, selected by the method ordinal.
    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int method = methodToInvoke.ordinal() + 1;
        if (method != 0) {
            if (method == 1) {
                return (byte) 1;
            }
            if (method == 2) {
                return null;
            }
            if (method == 3) {
                Object[] objArr = {"ownerId_", "lotId_", "languageCode_"};
                LotRequest lotRequest = DEFAULT_INSTANCE;
                return newMessageInfo(lotRequest, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0208", objArr);
            } else if (method == 4) {
                return new LotRequest();
            } else if (method == 5) {
                return new LotRequestBuilderImpl(DEFAULT_INSTANCE);
            } else {
                if (method == 6) {
                    return DEFAULT_INSTANCE;
                }
                if (method == 7) {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (LotRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
