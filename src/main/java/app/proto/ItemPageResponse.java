package app.proto;

import app.candlesticks.ProtoBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;
import pagination.PageCursor;

public final class ItemPageResponse extends GeneratedMessageLite {

    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private static final ItemPageResponse DEFAULT_INSTANCE = new ItemPageResponse();
    private int bitField0_;
    private Internal.ProtobufList items_;
    private PageCursor pagination_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemPageResponse.class, DEFAULT_INSTANCE);
    }

    public ItemPageResponse() {
        items_ = ProtobufArrayList.d;
    }

    public static ItemPageResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList getItems() {
        return items_;
    }

    public static ItemPageResponse getDefaultInstanceAlias() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object r(int i) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "bitField0_",
                                "items_",
                                MarketItem.class,
                                "pagination_"
                        });
            case 3:
                return new ItemPageResponse();
            case 4:
                return new ProtoBuilder(17);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemPageResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
