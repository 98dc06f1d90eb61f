package app.notification;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.b0_2;
import com.google.protobuf.c_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.i1_2;

public final class NotificationFilter extends GeneratedMessageLite {
    public static final int CATEGORIES_FIELD_NUMBER = 2;
    private static final NotificationFilter DEFAULT_INSTANCE = new NotificationFilter();
    public static final int IS_READ_FIELD_NUMBER = 4;
    public static final int LANGUAGE_FIELD_NUMBER = 3;
    public static final int OWNER_IDS_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private i0_2 categories_;
    private boolean isRead_;
    private String language_;
    private i0_2 ownerIds_;

    public static void addOwnerIds(NotificationFilter notificationFilter, String s) {
        notificationFilter.getClass();
        s.getClass();
        i0_2 ownerIds = notificationFilter.ownerIds_;
        // the list is copied before adding unless it is already mutable
        if(!((c_2)ownerIds).a) {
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
                Object[] objects = {"ownerIds_", "categories_", "language_", "isRead_"};
                return new RawMessageInfo(NotificationFilter.DEFAULT_INSTANCE, "", objects);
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
                            messageParser = new b0_2(NotificationFilter.DEFAULT_INSTANCE);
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
        this.ownerIds_ = i1_2.d;
        this.categories_ = i1_2.d;
        this.language_ = "";
    }
}
