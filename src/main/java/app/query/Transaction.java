package app.query;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class Transaction extends GeneratedMessageLite {
    public static final int AMOUNT_FIELD_NUMBER = 3;
    public static final int BALANCE_FIELD_NUMBER = 4;
    public static final int CATEGORY_FIELD_NUMBER = 6;
    public static final int CREATED_AT_FIELD_NUMBER = 7;
    public static final int CURRENCY_FIELD_NUMBER = 2;
    private static final Transaction DEFAULT_INSTANCE;
    public static final int DOMAIN_FIELD_NUMBER = 9;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MESSAGE_FIELD_NUMBER = 5;
    public static final int METADATA_FIELD_NUMBER = 11;
    public static final int OWNER_ID_FIELD_NUMBER = 8;
    private static volatile Parser PARSER = null;
    public static final int PROFIT_FIELD_NUMBER = 10;
    private long createdAt_;
    private String id_ = "";
    private String currency_ = "";
    private String amount_ = "";
    private String balance_ = "";
    private String message_ = "";
    private String category_ = "";
    private String domain_ = "";
    private String ownerId_ = "";
    private String profit_ = "";
    private String metadata_ = "";

    static {
        Transaction transaction = new Transaction();
        DEFAULT_INSTANCE = transaction;
        GeneratedMessageLite.registerDefaultInstance(Transaction.class, transaction);
    }

    public static Transaction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Transaction defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getAmount() {
        return this.amount_;
    }

    public final String getBalance() {
        return this.balance_;
    }

    public final String getCategory() {
        return this.category_;
    }

    public final long getCreatedAt() {
        return this.createdAt_;
    }

    public final String getId() {
        return this.id_;
    }

    public final String getMessage() {
        return this.message_;
    }

    public final String getMetadata() {
        return this.metadata_;
    }

    public final String getProfit() {
        return this.profit_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int i = methodToInvoke.ordinal() + 1;
        Parser parser;
        if (i == 0) {
            throw null;
        }
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 1) {
            return null;
        }
        if (i2 == 2) {
            Object[] objArr = {"id_", "currency_", "amount_", "balance_", "message_", "category_", "createdAt_", "ownerId_", "domain_", "profit_", "metadata_"};
            Transaction transaction = DEFAULT_INSTANCE;
            return newMessageInfo(transaction, "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0002\u0008\u0208\u0009\u0208\n\u0208\u000b\u0208", objArr);
        } else if (i2 == 3) {
            return new Transaction();
        } else {
            if (i2 != 4) {
                if (i2 == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (i2 != 6) {
                    throw new UnsupportedOperationException();
                }
                Parser parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (Transaction.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            }
            return new TransactionBuilder(0);
        }
    }
}
