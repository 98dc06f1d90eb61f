package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ReferralStats extends GeneratedMessageLite {
    public static final int RECEIVED_MONEY_FIELD_NUMBER = 2;
    public static final int REFERRALS_FIELD_NUMBER = 1;
    private static final ReferralStats DEFAULT_INSTANCE = new ReferralStats();
    private static volatile Parser PARSER;
    private String receivedMoney_ = "";
    private int referrals_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ReferralStats.class, DEFAULT_INSTANCE);
    }

    public static ReferralStats getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ReferralStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getReceivedMoney() {
        return this.receivedMoney_;
    }

    public final int getReferrals() {
        return this.referrals_;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208", new Object[]{"referrals_", "receivedMoney_"});
            case 3:
                return new ReferralStats();
            case 4:
                return new DescriptorBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ReferralStats.class) {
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
