package tournament.api;

import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.i1_2;
import com.google.protobuf.j1_2;
import ads.protocol.MessageBuilder;
import uo.PageCursor;

public final class PaginatedItems extends c0_2 {
    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static volatile f1_2 PARSER;
    private static final PaginatedItems DEFAULT_INSTANCE = new PaginatedItems();
    private int bitField0_;
    private i0_2 items_ = i1_2.d;
    private PageCursor pagination_;

    static {
        c0_2.z(PaginatedItems.class, DEFAULT_INSTANCE);
    }

    public static PaginatedItems getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PaginatedItems getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public final i0_2 getItemsList() {
        return this.items_;
    }

    // Dispatches the generated-message operations by index.
    @Override
    public final Object r(int dynamicMethod) {
        int methodIndex = dynamicMethod - 1;
        if (dynamicMethod == 0) {
            throw null;
        }
        switch (methodIndex) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new j1_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "items_", TradeFragment.class, "pagination_"});
            case 3:
                return new PaginatedItems();
            case 4:
                return new MessageBuilder(14);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                f1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (PaginatedItems.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new b0_2(DEFAULT_INSTANCE);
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
