package app.query;

import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.j1_2;
import ads.protocol.ProtoMessageSelector;

public final class AccountTotal extends c0_2 {
    private static final AccountTotal DEFAULT_INSTANCE;
    public static final int DOMAIN_FIELD_NUMBER = 6;
    public static final int OWNER_ID_FIELD_NUMBER = 5;
    private static volatile f1_2 PARSER = null;
    public static final int PROFIT_RATIO_FIELD_NUMBER = 2;
    public static final int TOTAL_FIELD_NUMBER = 1;
    private String ownerId_ = "";
    private String profitRatio_ = "";
    private String domain_ = "";
    private long total_;

    public static AccountTotal getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AccountTotal getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getProfitRatio() {
        return this.profitRatio_;
    }

    public final long getTotal() {
        return this.total_;
    }

    @Override // com.google.protobuf.c0_2
    public final Object r(int method) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] os = {"total_", "profitRatio_", "ownerId_", "domain_"};
                    AccountTotal defaultInstance = DEFAULT_INSTANCE;
                    return new j1_2(defaultInstance,
                            "",
                            os);
                }
            case 3:
                return new AccountTotal();
            case 4:
                return new ProtoMessageSelector(25);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                f1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (AccountTotal.class) {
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

    static {
        AccountTotal defaultInstance = new AccountTotal();
        DEFAULT_INSTANCE = defaultInstance;
        c0_2.z(AccountTotal.class, defaultInstance);
    }
}
