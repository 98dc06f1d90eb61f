package app.query;

import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.i1_2;
import com.google.protobuf.j1_2;
import pagination.PageCursor;

public final class TransactionPage extends c0_2 {
    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static final TransactionPage DEFAULT_INSTANCE;
    private static volatile f1_2 PARSER = null;
    private int bitField0_;
    private i0_2 items_ = i1_2.d;
    private PageCursor pagination_;

    public static TransactionPage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TransactionPage getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final i0_2 getItems() {
        return this.items_;
    }

    @Override // com.google.protobuf.c0_2
    public final Object r(int method) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new j1_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "items_", Transaction.class, "pagination_"});
            case 3:
                return new TransactionPage();
            case 4:
                return new TransactionBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                f1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TransactionPage.class) {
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

    static {
        TransactionPage defaultInstance = new TransactionPage();
        DEFAULT_INSTANCE = defaultInstance;
        c0_2.z(TransactionPage.class, defaultInstance);
    }
}
