package app.grpc;

import app.candlesticks.ProtoBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemsMessage extends GeneratedMessageLite {
   public static final int ITEMS_FIELD_NUMBER = 1;
    private static final ItemsMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private Internal.ProtobufList items_;

    static {
        ItemsMessage defaultInstance = new ItemsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ItemsMessage.class, defaultInstance);
    }

    public ItemsMessage() {
        ProtobufArrayList emptyList = emptyProtobufList();
        this.items_ = emptyList;
    }

    public static ItemsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemsMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList getItems() {
        return this.items_;
    }

    @Override
    public final Object invokeMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
        Object[] objects = new Object[]{"items_", RewardMessage.class};
        ItemsMessage instance = DEFAULT_INSTANCE;
        return new RawMessageInfo(instance, "", objects);
            case 3:
                return new ItemsMessage();
            case 4:
                return new ProtoBuilder(24);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
