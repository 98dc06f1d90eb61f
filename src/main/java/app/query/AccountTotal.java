package app.query;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import ads.protocol.ProtoMessageSelector;

public final class AccountTotal extends GeneratedMessageLite {
    private static final AccountTotal DEFAULT_INSTANCE;
    public static final int DOMAIN_FIELD_NUMBER = 6;
    public static final int OWNER_ID_FIELD_NUMBER = 5;
    private static volatile Parser PARSER = null;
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

    @Override // GeneratedMessageLite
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
                {
                    Object[] os = {"total_", "profitRatio_", "ownerId_", "domain_"};
                    AccountTotal defaultInstance = DEFAULT_INSTANCE;
                    return newMessageInfo(defaultInstance, "\u0000\u0004\u0000\u0000\u0001\u0006\u0004\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0005\u0208\u0006\u0208", os);
                }
            case 3:
                return new AccountTotal();
            case 4:
                return new ProtoMessageSelector(25);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AccountTotal.class) {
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

    static {
        AccountTotal defaultInstance = new AccountTotal();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AccountTotal.class, defaultInstance);
    }
}
