package app.referral2;

import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.j1_2;

public final class ReferralStats extends c0_2 {
    public static final int RECEIVED_MONEY_FIELD_NUMBER = 2;
    public static final int REFERRALS_FIELD_NUMBER = 1;
    private static final ReferralStats DEFAULT_INSTANCE = new ReferralStats();
    private static volatile f1_2 PARSER;
    private String receivedMoney_ = "";
    private int referrals_;

    static {
        c0_2.z(ReferralStats.class, DEFAULT_INSTANCE);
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
                return new j1_2(DEFAULT_INSTANCE, "", new Object[]{"referrals_", "receivedMoney_"});
            case 3:
                return new ReferralStats();
            case 4:
                return new DescriptorBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                f1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ReferralStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new b0_2(DEFAULT_INSTANCE);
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
