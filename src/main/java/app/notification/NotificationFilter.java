package app.notification;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;

public final class NotificationFilter extends GeneratedMessageLite<NotificationFilter, NotificationFilterBuilder> {
    public static final int CATEGORIES_FIELD_NUMBER = 2;
    private static final NotificationFilter DEFAULT_INSTANCE = new NotificationFilter();
    public static final int IS_READ_FIELD_NUMBER = 4;
    public static final int LANGUAGE_FIELD_NUMBER = 3;
    public static final int OWNER_IDS_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private Internal.ProtobufList categories_;
    private boolean isRead_;
    private String language_;
    private Internal.ProtobufList ownerIds_;

    public static void addOwnerIds(NotificationFilter notificationFilter, String s) {
        notificationFilter.getClass();
        s.getClass();
        Internal.ProtobufList ownerIds = notificationFilter.ownerIds_;
        // the list is copied before adding unless it is already mutable
        if(!ownerIds.isModifiable()) {
            notificationFilter.ownerIds_ = GeneratedMessageLite.mutableCopy(ownerIds);
        }
        notificationFilter.ownerIds_.add(s);
    }

    public static void setLanguage(NotificationFilter notificationFilter, String language) {
        notificationFilter.getClass();
        notificationFilter.language_ = language;
    }

    public static NotificationFilterBuilder newBuilder() {
        return (NotificationFilterBuilder)NotificationFilter.DEFAULT_INSTANCE.createBuilder();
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
                Object[] objects = {"ownerIds_", "categories_", "language_", "isRead_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u021a\u0002\u021a\u0003\u0208\u0004\u0007", objects);
            }
            case 3: {
                return new NotificationFilter();
            }
            case 4: {
                return new NotificationFilterBuilder(NotificationFilter.DEFAULT_INSTANCE);
            }
            case 5: {
                return NotificationFilter.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser messageParser = NotificationFilter.PARSER;
                if(messageParser == null) {
                    synchronized(NotificationFilter.class) {
                        messageParser = NotificationFilter.PARSER;
                        if(messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser(NotificationFilter.DEFAULT_INSTANCE);
                            NotificationFilter.PARSER = messageParser;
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
        GeneratedMessageLite.registerDefaultInstance(NotificationFilter.class, NotificationFilter.DEFAULT_INSTANCE);
    }

    public NotificationFilter() {
        this.ownerIds_ = emptyProtobufList();
        this.categories_ = emptyProtobufList();
        this.language_ = "";
    }
}
