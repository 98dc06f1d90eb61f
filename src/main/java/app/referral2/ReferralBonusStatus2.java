package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ReferralBonusStatus2 extends GeneratedMessageLite {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IS_ACTIVE_REFERRAL_BONUS_FIELD_NUMBER = 2;
    private static final ReferralBonusStatus2 DEFAULT_INSTANCE = new ReferralBonusStatus2();
    private static volatile Parser PARSER;
    private boolean isActiveReferralBonus_;
    private String id_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ReferralBonusStatus2.class, DEFAULT_INSTANCE);
    }

    public static ReferralBonusStatus2 getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ReferralBonusStatus2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getId() {
        return this.id_;
    }

    public final boolean isActiveReferralBonus() {
        return this.isActiveReferralBonus_;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0007", new Object[]{"id_", "isActiveReferralBonus_"});
            case 3:
                return new ReferralBonusStatus2();
            case 4:
                return new DescriptorBuilder(2);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ReferralBonusStatus2.class) {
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
