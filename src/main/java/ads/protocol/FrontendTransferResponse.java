package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class FrontendTransferResponse extends GeneratedMessageLite {
    private static final FrontendTransferResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        FrontendTransferResponse defaultInstance = new FrontendTransferResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FrontendTransferResponse.class, defaultInstance);
    }

    public static FrontendTransferResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FrontendTransferResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int how = methodToInvoke.ordinal() + 1;
        if (how == 0) {
            throw null;
        }
        switch (how) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
            case 4:
                return new FrontendTransferResponse();
            case 5:
                return new FrontendTransferResponseBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                if (PARSER == null) {
                    synchronized (FrontendTransferResponse.class) {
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
