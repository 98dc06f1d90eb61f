package app.proto;

import app.candlesticks.ProtoBuilder;
import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.i1_2;
import com.google.protobuf.j1_2;
import pagination.PageCursor;

public final class ItemsPage extends c0_2 {
    private static final ItemsPage DEFAULT_INSTANCE;
    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static volatile f1_2 PARSER;
    private int bitField0_;
    private com.google.protobuf.i0_2 items_ = i1_2.d;
    private PageCursor pagination_;

    static {
        ItemsPage itemsPage = new ItemsPage();
        DEFAULT_INSTANCE = itemsPage;
        c0_2.z(ItemsPage.class, itemsPage);
    }

    public static ItemsPage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemsPage emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public final com.google.protobuf.i0_2 getItemsList() {
        return this.items_;
    }

    @Override // com.google.protobuf.c0_2
    public final Object r(int i) {
        if (i == 0) {
            throw null;
        }
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op != 1) {
            if (op == 2) {
                return new j1_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "items_", CatalogItem.class, "pagination_"});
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
            f1_2 parser = PARSER;
            if (parser == null) {
                synchronized (ItemsPage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new b0_2(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        return null;
    }
}
