package app.trading2;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class Subscriptions extends GeneratedMessageLite<Subscriptions, SubscriptionsBuilder> {
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    public static final int SUBSCRIPTIONS_FIELD_NUMBER = 2;
    private static final Subscriptions DEFAULT_INSTANCE = new Subscriptions();
    private String ownerId_ = "";
    private Internal.ProtobufList subscriptions_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(Subscriptions.class, DEFAULT_INSTANCE);
    }

    public static void addAllSubscriptions(Subscriptions instance, Iterable values) {
        Internal.ProtobufList current;
        Internal.ProtobufList list = current = instance.subscriptions_;
        // Copy the list before writing when it is not mutable.
        if (!current.isModifiable()) {
            instance.subscriptions_ = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(values, instance.subscriptions_);
    }

    public static void addSubscriptions(Subscriptions instance, String value) {
        instance.getClass();
        Internal.ProtobufList current;
        Internal.ProtobufList list = current = instance.subscriptions_;
        if (!current.isModifiable()) {
            instance.subscriptions_ = GeneratedMessageLite.mutableCopy(list);
        }
        instance.subscriptions_.add(value);
    }

    public static void setOwnerId(Subscriptions instance, String ownerId) {
        instance.getClass();
        instance.ownerId_ = ownerId;
    }

    public static Subscriptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SubscriptionsBuilder newBuilder() {
        return (SubscriptionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Answers the protobuf runtime's requests, selected by a one-based method number.
    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int method = methodToInvoke.ordinal() + 1;
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"ownerId_", "subscriptions_"};
                Subscriptions instance = DEFAULT_INSTANCE;
                return newMessageInfo(instance, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u021a", objects);
            case 3:
                return new Subscriptions();
            case 4:
                return new SubscriptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Subscriptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
