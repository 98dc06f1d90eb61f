package app.notification;

import app.candlesticks.ProtoBuilder;
import app.pagination.PageCursor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.b0_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.i1_2;

public final class ListResponse extends GeneratedMessageLite {
    private static final ListResponse DEFAULT_INSTANCE = new ListResponse();
    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private int bitField0_;
    private i0_2 items_;
    private PageCursor pagination_;

    public static ListResponse getDefaultInstance() {
        return ListResponse.DEFAULT_INSTANCE;
    }

    public static ListResponse getEmptyInstance() {
        return ListResponse.DEFAULT_INSTANCE;
    }

    public final i0_2 getItemsList() {
        return this.items_;
    }

    public final PageCursor getPagination() {
        PageCursor pageCursor = this.pagination_;
        if(pageCursor == null) {
            pageCursor = PageCursor.getDefaultInstance();
        }
        return pageCursor;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object r(int method) {
        if(method == 0) {
            throw null;
        }
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {"bitField0_", "items_", Notification2.class, "pagination_"};
                return new RawMessageInfo(ListResponse.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ListResponse();
            }
            case 4: {
                return new ProtoBuilder(19);
            }
            case 5: {
                return ListResponse.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser messageParser = ListResponse.PARSER;
                if(messageParser == null) {
                    synchronized(ListResponse.class) {
                        messageParser = ListResponse.PARSER;
                        if(messageParser == null) {
                            messageParser = new b0_2(ListResponse.DEFAULT_INSTANCE);
                            ListResponse.PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ListResponse.class, ListResponse.DEFAULT_INSTANCE);
    }

    public ListResponse() {
        this.items_ = i1_2.d;
    }
}
