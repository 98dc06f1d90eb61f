package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ReferralItem extends GeneratedMessageLite {
    private static final ReferralItem DEFAULT_INSTANCE = new ReferralItem();
    public static final int NUMBER_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    public static final int TYPE_FIELD_NUMBER = 3;
    private int number_;
    private String ownerId_ = "";
    private String type_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ReferralItem.class, DEFAULT_INSTANCE);
    }

    public static ReferralItem getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getNumber() {
        return this.number_;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0208", new Object[]{"ownerId_", "number_", "type_"});
            case 3:
                return new ReferralItem();
            case 4:
                return new DescriptorBuilder(3);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ReferralItem.class) {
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
