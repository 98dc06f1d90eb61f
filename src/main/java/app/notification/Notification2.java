package app.notification;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class Notification2 extends GeneratedMessageLite {
    public static final int BODY_FIELD_NUMBER = 3;
    public static final int CATEGORY_FIELD_NUMBER = 4;
    private static final Notification2 DEFAULT_INSTANCE = new Notification2();
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IS_READ_BY_FIELD_NUMBER = 8;
    public static final int IS_READ_FIELD_NUMBER = 7;
    public static final int METADATA_FIELD_NUMBER = 5;
    private static volatile Parser PARSER;
    public static final int SEND_AT_FIELD_NUMBER = 6;
    public static final int TITLE_FIELD_NUMBER = 2;
    private String body_;
    private String category_;
    private boolean isRead_;
    private String isReadBy_;
    private String id_;
    private String metadata_;
    private long sendAt_;
    private String title_;

    public static Notification2 getDefaultInstance() {
        return Notification2.DEFAULT_INSTANCE;
    }

    public static Notification2 getEmptyInstance() {
        return Notification2.DEFAULT_INSTANCE;
    }

    public final String getBody() {
        return this.body_;
    }

    public final String getCategory() {
        return this.category_;
    }

    public final String getId() {
        return this.id_;
    }

    public final String getMetadata() {
        return this.metadata_;
    }

    public final long getSendAt() {
        return this.sendAt_;
    }

    public final String getTitle() {
        return this.title_;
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
                Object[] objects = {"id_", "title_", "body_", "category_", "metadata_", "sendAt_", "isRead_", "isReadBy_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0002\u0007\u0007\u0008\u0208", objects);
            }
            case 3: {
                return new Notification2();
            }
            case 4: {
                return new ResponseBuilder(Notification2.DEFAULT_INSTANCE);
            }
            case 5: {
                return Notification2.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser messageParser = Notification2.PARSER;
                if(messageParser == null) {
                    synchronized(Notification2.class) {
                        messageParser = Notification2.PARSER;
                        if(messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser(Notification2.DEFAULT_INSTANCE);
                            Notification2.PARSER = messageParser;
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
        GeneratedMessageLite.registerDefaultInstance(Notification2.class, Notification2.DEFAULT_INSTANCE);
    }

    public Notification2() {
        this.id_ = "";
        this.title_ = "";
        this.body_ = "";
        this.category_ = "";
        this.metadata_ = "";
        this.isReadBy_ = "";
    }
}
