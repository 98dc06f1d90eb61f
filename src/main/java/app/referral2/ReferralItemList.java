package app.referral2;

import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.i1_2;
import com.google.protobuf.j1_2;

public final class ReferralItemList extends c0_2 {
    private static final ReferralItemList DEFAULT_INSTANCE = new ReferralItemList();
    public static final int ITEMS_FIELD_NUMBER = 1;
    private static volatile f1_2 PARSER;
    private i0_2 items_ = i1_2.d;

    static {
        c0_2.z(ReferralItemList.class, DEFAULT_INSTANCE);
    }

    public static ReferralItemList getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ReferralItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final i0_2 getItems() {
        return this.items_;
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
                return new j1_2(DEFAULT_INSTANCE, "", new Object[]{"items_", ReferralItem.class});
            case 3:
                return new ReferralItemList();
            case 4:
                return new DescriptorBuilder(4);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                f1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ReferralItemList.class) {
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
