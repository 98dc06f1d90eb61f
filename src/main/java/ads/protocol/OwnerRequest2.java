package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class OwnerRequest2 extends GeneratedMessageLite<OwnerRequest2, ResponseBuilder> {
    public static final int OWNER_ID_FIELD_NUMBER = 1;

    private static final OwnerRequest2 DEFAULT_INSTANCE;

    private static volatile Parser PARSER;

    private String ownerId_;

    static {
        OwnerRequest2 defaultInstance = new OwnerRequest2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OwnerRequest2.class, defaultInstance);
    }


    public static void setOwnerId(OwnerRequest2 instance, String str) {
        instance.getClass();
        str.getClass();
        instance.ownerId_ = str;
    }


    public static ResponseBuilder newBuilder() {
        return (ResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }


    public static OwnerRequest2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public OwnerRequest2() {
        this.ownerId_ = "";
    }

    // Dispatches on the 1-based protobuf method kind.
    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvokeKind, Object arg0, Object arg1) {
        int methodToInvoke = methodToInvokeKind.ordinal() + 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"ownerId_"};
                OwnerRequest2 instance = DEFAULT_INSTANCE;
                return newMessageInfo(instance, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
            case 3:
                return new OwnerRequest2();

            case 4:
                return new ResponseBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                Parser parser = PARSER;

                if (parser == null) {
                    synchronized (OwnerRequest2.class) {
                        parser = PARSER;
                        
                        if (parser == null) {
                           parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
