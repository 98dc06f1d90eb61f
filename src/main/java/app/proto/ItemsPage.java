package app.proto;

import app.candlesticks.ProtoBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import pagination.PageCursor;

public final class ItemsPage extends GeneratedMessageLite {
    private static final ItemsPage DEFAULT_INSTANCE;
    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private int bitField0_;
    private Internal.ProtobufList items_ = emptyProtobufList();
    private PageCursor pagination_;

    static {
        ItemsPage itemsPage = new ItemsPage();
        DEFAULT_INSTANCE = itemsPage;
        GeneratedMessageLite.registerDefaultInstance(ItemsPage.class, itemsPage);
    }

    public static ItemsPage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemsPage emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList<CatalogItem> getItemsList() {
        return this.items_;
    }

    @Override // GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int i = methodToInvoke.ordinal() + 1;
        if (i == 0) {
            throw null;
        }
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op != 1) {
            if (op == 2) {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1009\u0000", new Object[]{"bitField0_", "items_", CatalogItem.class, "pagination_"});
            }
            if (op == 3) {
                return new ItemsPage();
            }
            if (op == 4) {
                return new ProtoBuilder(12);
            }
            if (op == 5) {
                return DEFAULT_INSTANCE;
            }
            if (op != 6) {
                throw new UnsupportedOperationException();
            }
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (ItemsPage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        return null;
    }
}
