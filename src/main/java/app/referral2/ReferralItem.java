package app.referral2;

import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.j1_2;

public final class ReferralItem extends c0_2 {
    private static final ReferralItem DEFAULT_INSTANCE = new ReferralItem();
    public static final int NUMBER_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile f1_2 PARSER;
    public static final int TYPE_FIELD_NUMBER = 3;
    private int number_;
    private String ownerId_ = "";
    private String type_ = "";

    static {
        c0_2.z(ReferralItem.class, DEFAULT_INSTANCE);
    }

    public static ReferralItem getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getNumber() {
        return this.number_;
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
                return new j1_2(DEFAULT_INSTANCE, "", new Object[]{"ownerId_", "number_", "type_"});
            case 3:
                return new ReferralItem();
            case 4:
                return new DescriptorBuilder(3);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                f1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ReferralItem.class) {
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
