package app.notification;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;

public final class Preference extends GeneratedMessageLite {
    public static final int CATEGORY_FIELD_NUMBER = 1;
    private static final Preference DEFAULT_INSTANCE = new Preference();
    public static final int IS_ENABLED_FIELD_NUMBER = 2;
    public static final int NOTIFICATIONS_FIELD_NUMBER = 4;
    public static final int OWNER_ID_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    private String category_;
    private boolean isEnabled_;
    private Internal.ProtobufList notifications_;
    private String ownerId_;

    public static Preference getDefaultInstance() {
        return Preference.DEFAULT_INSTANCE;
    }

    public final String getCategory() {
        return this.category_;
    }

    public final boolean isEnabled() {
        return this.isEnabled_;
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
                Object[] objects = {"category_", "isEnabled_", "ownerId_", "notifications_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002\u0007\u0003\u0208\u0004\u021a", objects);
            }
            case 3: {
                return new Preference();
            }
            case 4: {
                return new ResponseBuilder(Preference.DEFAULT_INSTANCE);
            }
            case 5: {
                return Preference.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser messageParser = Preference.PARSER;
                if(messageParser == null) {
                    synchronized(Preference.class) {
                        messageParser = Preference.PARSER;
                        if(messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser(Preference.DEFAULT_INSTANCE);
                            Preference.PARSER = messageParser;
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
        GeneratedMessageLite.registerDefaultInstance(Preference.class, Preference.DEFAULT_INSTANCE);
    }

    public Preference() {
        this.category_ = "";
        this.ownerId_ = "";
        this.notifications_ = emptyProtobufList();
    }
}
