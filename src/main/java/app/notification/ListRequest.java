package app.notification;

import pagination.PaginationRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class ListRequest extends GeneratedMessageLite<ListRequest, ListRequestBuilder> {
    public static final int FILTER_FIELD_NUMBER = 1;
    private static final ListRequest DEFAULT_INSTANCE = new ListRequest();
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private int bitField0_;
    private NotificationFilter filter_;
    private PaginationRequest pagination_;

    public static void setFilter(ListRequest listRequest, NotificationFilter filter) {
        listRequest.getClass();
        listRequest.filter_ = filter;
        listRequest.bitField0_ |= 1;
    }

    public static void setPagination(ListRequest listRequest, PaginationRequest pagination) {
        listRequest.getClass();
        listRequest.pagination_ = pagination;
        listRequest.bitField0_ |= 2;
    }

    public static ListRequest getDefaultInstance() {
        return ListRequest.DEFAULT_INSTANCE;
    }

    public static ListRequestBuilder newBuilder() {
        return (ListRequestBuilder)ListRequest.DEFAULT_INSTANCE.createBuilder();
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
                Object[] objects = {"bitField0_", "filter_", "pagination_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", objects);
            }
            case 3: {
                return new ListRequest();
            }
            case 4: {
                return new ListRequestBuilder(ListRequest.DEFAULT_INSTANCE);
            }
            case 5: {
                return ListRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser messageParser = ListRequest.PARSER;
                if(messageParser == null) {
                    synchronized(ListRequest.class) {
                        messageParser = ListRequest.PARSER;
                        if(messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser(ListRequest.DEFAULT_INSTANCE);
                            ListRequest.PARSER = messageParser;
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
        GeneratedMessageLite.registerDefaultInstance(ListRequest.class, ListRequest.DEFAULT_INSTANCE);
    }
}
