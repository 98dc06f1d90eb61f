package app.query;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class BonusAccrual extends GeneratedMessageLite<BonusAccrual, BonusAccrualBuilder> {
    public static final int AMOUNT_FIELD_NUMBER = 2;
    public static final int CATEGORY_FIELD_NUMBER = 4;
    public static final int CURRENCY_FIELD_NUMBER = 1;
    private static final BonusAccrual DEFAULT_INSTANCE;
    public static final int DOMAIN_FIELD_NUMBER = 5;
    public static final int MESSAGE_FIELD_NUMBER = 3;
    public static final int OWNER_ID_FIELD_NUMBER = 6;
    private static volatile Parser PARSER;
    private String currency_ = "";
    private String amount_ = "";
    private String message_ = "";
    private String category_ = "";
    private String domain_ = "";
    private String ownerId_ = "";

    static {
        BonusAccrual bonusAccrual = new BonusAccrual();
        DEFAULT_INSTANCE = bonusAccrual;
        GeneratedMessageLite.registerDefaultInstance(BonusAccrual.class, bonusAccrual);
    }

    public static void setAmount(BonusAccrual bonusAccrual, String str) {
        bonusAccrual.getClass();
        str.getClass();
        bonusAccrual.amount_ = str;
    }

    public static void setBonusCategory(BonusAccrual bonusAccrual) {
        bonusAccrual.getClass();
        bonusAccrual.category_ = "BONUS_ACCURAL";
    }

    public static void setCurrency(BonusAccrual bonusAccrual, String str) {
        bonusAccrual.getClass();
        str.getClass();
        bonusAccrual.currency_ = str;
    }

    public static void setDomain(BonusAccrual bonusAccrual, String str) {
        bonusAccrual.getClass();
        str.getClass();
        bonusAccrual.domain_ = str;
    }

    public static void setMessage(BonusAccrual bonusAccrual, String str) {
        bonusAccrual.getClass();
        str.getClass();
        bonusAccrual.message_ = str;
    }

    public static void setOwnerId(BonusAccrual bonusAccrual, String str) {
        bonusAccrual.getClass();
        str.getClass();
        bonusAccrual.ownerId_ = str;
    }

    public static BonusAccrual getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BonusAccrualBuilder newBuilder() {
        return (BonusAccrualBuilder) DEFAULT_INSTANCE.createBuilder();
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
            Object[] objArr = {"currency_", "amount_", "message_", "category_", "domain_", "ownerId_"};
            BonusAccrual bonusAccrual = DEFAULT_INSTANCE;
            return newMessageInfo(bonusAccrual, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208", objArr);
        } else if (i2 == 3) {
            return new BonusAccrual();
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
                    synchronized (BonusAccrual.class) {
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
            return new BonusAccrualBuilder(DEFAULT_INSTANCE);
        }
    }
}
