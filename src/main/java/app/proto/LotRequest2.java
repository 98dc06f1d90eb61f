package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class LotRequest2 extends GeneratedMessageLite<LotRequest2, LotRequestBuilder> {

    public static final int LOT_ID_FIELD_NUMBER = 3;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    public static final int LANGUAGE_CODE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private static final LotRequest2 DEFAULT_INSTANCE = new LotRequest2();
    private String ownerId_ = "";
    private int lotId_;
    private String languageCode_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(LotRequest2.class, DEFAULT_INSTANCE);
    }

    public static void setLotId(LotRequest2 filter, int lotId) {
        filter.lotId_ = lotId;
    }

    public static void setOwnerId(LotRequest2 filter, String ownerId) {
        filter.getClass();
        ownerId.getClass();
        filter.ownerId_ = ownerId;
    }

    public static LotRequestBuilder newBuilder() {
        return (LotRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int method = methodToInvoke.ordinal() + 1;
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004", new Object[]{"ownerId_", "languageCode_", "lotId_"});
            case 3:
                return new LotRequest2();
            case 4:
                return new LotRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser manualPaginationModel = PARSER;
                if (manualPaginationModel == null) {
                    synchronized (LotRequest2.class) {
                        manualPaginationModel = PARSER;
                        if (manualPaginationModel == null) {
                            manualPaginationModel = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = manualPaginationModel;
                        }
                    }
                }
                return manualPaginationModel;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
