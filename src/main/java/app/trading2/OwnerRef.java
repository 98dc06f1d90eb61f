package app.trading2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import app.referral2.DescriptorBuilder;

public final class OwnerRef extends GeneratedMessageLite {
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private static final OwnerRef DEFAULT_INSTANCE = new OwnerRef();
    private String ownerId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(OwnerRef.class, DEFAULT_INSTANCE);
    }

    public static OwnerRef getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the protobuf runtime's requests, selected by a one-based method number.
    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int method = methodToInvoke.ordinal() + 1;
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"ownerId_"};
                OwnerRef instance = DEFAULT_INSTANCE;
                return newMessageInfo(instance, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
            case 3:
                return new OwnerRef();
            case 4:
                return new DescriptorBuilder(20);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerRef.class) {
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
