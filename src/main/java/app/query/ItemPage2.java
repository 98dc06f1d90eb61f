package app.query;

import ads.protocol.ProtoMessageSelector;

import com.google.protobuf.GeneratedMessageLite;
import pagination.PageCursor;

public final class ItemPage2 extends com.google.protobuf.GeneratedMessageLite {
    private int bitField0_;
    public static final int ITEMS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList items_ = emptyProtobufList();
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private PageCursor pagination_;
    private static volatile com.google.protobuf.Parser PARSER;
    private static final ItemPage2 DEFAULT_INSTANCE;

    static {
        ItemPage2 itemPage2 = new ItemPage2();
        DEFAULT_INSTANCE = itemPage2;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ItemPage2.class, itemPage2);
    }

    public static ItemPage2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemPage2 emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public final com.google.protobuf.Internal.ProtobufList<UserProfile2> getItemsList() {
        return this.items_;
    }

    public final PageCursor getPagination() {
        PageCursor messageLite = this.pagination_;
        return messageLite == null ? PageCursor.getDefaultInstance() : messageLite;
    }

    @Override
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1009\u0000", new Object[]{"bitField0_", "items_", UserProfile2.class, "pagination_"});
            case 3:
                return new ItemPage2();
            case 4:
                return new ProtoMessageSelector(29);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemPage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

}
