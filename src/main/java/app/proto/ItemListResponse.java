package app.proto;

import app.candlesticks.ProtoBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemListResponse extends GeneratedMessageLite {

    public static final int ITEMS_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private static final ItemListResponse DEFAULT_INSTANCE = new ItemListResponse();
    private Internal.ProtobufList items_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemListResponse.class, DEFAULT_INSTANCE);
    }

    public ItemListResponse() {
        items_ = emptyProtobufList();
    }

    public static ItemListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList getItems() {
        return items_;
    }

    public static ItemListResponse getDefaultInstanceAlias() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int i = methodToInvoke.ordinal() + 1;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"items_", LotCategory.class});
            case 3:
                return new ItemListResponse();
            case 4:
                return new ProtoBuilder(8);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemListResponse.class) {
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
}
