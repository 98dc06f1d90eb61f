package app.candlesticks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class CurrencyInfo extends GeneratedMessageLite {
    public static final int CODE_FIELD_NUMBER = 1;
    private static final CurrencyInfo DEFAULT_INSTANCE;
    public static final int IS_CRYPTO_FIELD_NUMBER = 2;
    public static final int IS_FIAT_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    private String code_ = "";
    private boolean isCrypto_;
    private boolean isFiat_;

    static {
        CurrencyInfo currencyInfo = new CurrencyInfo();
        DEFAULT_INSTANCE = currencyInfo;
        GeneratedMessageLite.registerDefaultInstance(CurrencyInfo.class, currencyInfo);
    }

    public static CurrencyInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean getIsCrypto() {
        return this.isCrypto_;
    }

    public final String getCode() {
        return this.code_;
    }

    // Generated-message operations, selected by a one-based index.
    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int method = methodToInvoke.ordinal() + 1;
        Parser parser;
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0007\u0003\u0007", new Object[]{"code_", "isCrypto_", "isFiat_"});
            case 3:
                return new CurrencyInfo();
            case 4:
                return new ProtoBuilder(3);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (CurrencyInfo.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
