package app.trading2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import app.referral2.DescriptorBuilder;

public final class ItemEvent extends GeneratedMessageLite {
    public static final int EVENT_FIELD_NUMBER = 2;
    public static final int ITEM_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private static final ItemEvent DEFAULT_INSTANCE = new ItemEvent();
    private int bitField0_;
    private OrderItem item_;
    private String event_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemEvent.class, DEFAULT_INSTANCE);
    }

    public static ItemEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final OrderItem getItem() {
        OrderItem item_ = this.item_;
        return item_ == null ? OrderItem.defaultInstance() : item_;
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
                Object[] objects = {"bitField0_", "item_", "event_"};
                ItemEvent instance = DEFAULT_INSTANCE;
                return newMessageInfo(instance, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0208", objects);
            case 3:
                return new ItemEvent();
            case 4:
                return new DescriptorBuilder(15);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemEvent.class) {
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
