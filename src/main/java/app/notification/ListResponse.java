package app.notification;

import pagination.PageCursor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;

public final class ListResponse extends GeneratedMessageLite {
    private static final ListResponse DEFAULT_INSTANCE = new ListResponse();
    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private int bitField0_;
    private Internal.ProtobufList items_;
    private PageCursor pagination_;

    public static ListResponse getDefaultInstance() {
        return ListResponse.DEFAULT_INSTANCE;
    }

    public static ListResponse getEmptyInstance() {
        return ListResponse.DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList getItemsList() {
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
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int method = methodToInvoke.ordinal() + 1;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1009\u0000", objects);
            }
            case 3: {
                return new ListResponse();
            }
            case 4: {
                return new ResponseBuilder(ListResponse.DEFAULT_INSTANCE);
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
                            messageParser = new DefaultInstanceBasedParser(ListResponse.DEFAULT_INSTANCE);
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
        this.items_ = emptyProtobufList();
    }
}
