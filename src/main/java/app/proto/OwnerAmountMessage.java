package app.proto;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class OwnerAmountMessage extends GeneratedMessageLite {
    private static final OwnerAmountMessage DEFAULT_INSTANCE;
    public static final int AMOUNT_FIELD_NUMBER = 2;
    public static final int CREATED_AT_FIELD_NUMBER = 3;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private long createdAt_;
    private String ownerId_ = "";
    private String amount_ = "";

    static {
        OwnerAmountMessage ownerAmountMessage = new OwnerAmountMessage();
        DEFAULT_INSTANCE = ownerAmountMessage;
        GeneratedMessageLite.registerDefaultInstance(OwnerAmountMessage.class, ownerAmountMessage);
    }

    public static OwnerAmountMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getAmount() {
        return this.amount_;
    }

    public final long getCreatedAt() {
        return this.createdAt_;
    }

    public final String getOwnerId() {
        return this.ownerId_;
    }

    // Protobuf runtime hook, selected by the method ordinal.
    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int method = methodToInvoke.ordinal() + 1;
        if (method != 0) {
            if (method == 1) {
                return (byte) 1;
            }
            if (method == 2) {
                return null;
            }
            if (method == 3) {
                Object[] objArr = {"ownerId_", "amount_", "createdAt_"};
                OwnerAmountMessage ownerAmountMessage = DEFAULT_INSTANCE;
                return newMessageInfo(ownerAmountMessage, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0002", objArr);
            } else if (method == 4) {
                return new OwnerAmountMessage();
            } else if (method == 5) {
                return new app.candlesticks.ProtoBuilder(6);
            } else {
                if (method == 6) {
                    return DEFAULT_INSTANCE;
                }
                if (method == 7) {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (OwnerAmountMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                throw new UnsupportedOperationException();
            }
        } else {
            throw null;
        }
    }
}
