package app.query;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class AccountSummary extends GeneratedMessageLite {
    public static final int ASSETS_FIELD_NUMBER = 7;
    public static final int BALANCE_FIELD_NUMBER = 2;
    public static final int CURRENCY_FIELD_NUMBER = 1;
    public static final int DOMAIN_FIELD_NUMBER = 6;
    public static final int INVESTMENTS_FIELD_NUMBER = 4;
    public static final int OWNER_ID_FIELD_NUMBER = 5;
    private static final AccountSummary DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int PROFIT_FIELD_NUMBER = 3;
    private String currency_ = "";
    private String balance_ = "";
    private String profit_ = "";
    private String investments_ = "";
    private String ownerId_ = "";
    private String domain_ = "";
    private String assets_ = "";

    public static AccountSummary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AccountSummary getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getAssets() {
        return this.assets_;
    }

    public final String getBalance() {
        return this.balance_;
    }

    public final String getCurrency() {
        return this.currency_;
    }

    public final String getDomain() {
        return this.domain_;
    }

    public final String getProfit() {
        return this.profit_;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208", new Object[]{"currency_", "balance_", "profit_", "investments_", "ownerId_", "domain_", "assets_"});
            case 3:
                return new AccountSummary();
            case 4:
                return new TransactionBuilder(2);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AccountSummary.class) {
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
        AccountSummary defaultInstance = new AccountSummary();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AccountSummary.class, defaultInstance);
    }
}
