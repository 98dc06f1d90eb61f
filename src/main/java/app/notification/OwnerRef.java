package app.notification;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class OwnerRef extends GeneratedMessageLite<OwnerRef, OwnerRefBuilder> {
    private static final OwnerRef DEFAULT_INSTANCE = new OwnerRef();
    public static final int ID_FIELD_NUMBER = 1;
    public static final int OWNER_ID_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private String id_;
    private String ownerId_;

    public static OwnerRef getDefaultInstance() {
        return OwnerRef.DEFAULT_INSTANCE;
    }

    public static OwnerRefBuilder newBuilder() {
        return (OwnerRefBuilder)OwnerRef.DEFAULT_INSTANCE.createBuilder();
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
                Object[] objects = {"id_", "ownerId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", objects);
            }
            case 3: {
                return new OwnerRef();
            }
            case 4: {
                return new OwnerRefBuilder(OwnerRef.DEFAULT_INSTANCE);
            }
            case 5: {
                return OwnerRef.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser messageParser = OwnerRef.PARSER;
                if(messageParser == null) {
                    synchronized(OwnerRef.class) {
                        messageParser = OwnerRef.PARSER;
                        if(messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser(OwnerRef.DEFAULT_INSTANCE);
                            OwnerRef.PARSER = messageParser;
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

    public static void setId(OwnerRef ownerRef, String s) {
        ownerRef.getClass();
        s.getClass();
        ownerRef.id_ = s;
    }

    public static void setOwnerId(OwnerRef ownerRef, String s) {
        ownerRef.getClass();
        s.getClass();
        ownerRef.ownerId_ = s;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(OwnerRef.class, OwnerRef.DEFAULT_INSTANCE);
    }

    public OwnerRef() {
        this.id_ = "";
        this.ownerId_ = "";
    }
}
