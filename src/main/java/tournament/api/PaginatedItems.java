package tournament.api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;
import pagination.PageCursor;

public final class PaginatedItems extends GeneratedMessageLite {
    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private static final PaginatedItems DEFAULT_INSTANCE = new PaginatedItems();
    private int bitField0_;
    private Internal.ProtobufList items_ = emptyProtobufList();
    private PageCursor pagination_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PaginatedItems.class, DEFAULT_INSTANCE);
    }

    public static PaginatedItems getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PaginatedItems getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList getItemsList() {
        return this.items_;
    }

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int dynamicMethod = methodToInvoke.ordinal() + 1;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1009\u0000", new Object[]{"bitField0_", "items_", TournamentMessage.class, "pagination_"});
            case 3:
                return new PaginatedItems();
            case 4:
                return new PaginatedItemsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PaginatedItems.class) {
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
