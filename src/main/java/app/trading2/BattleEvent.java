package app.trading2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import app.referral2.DescriptorBuilder;

public final class BattleEvent extends GeneratedMessageLite {
    public static final int EVENT_FIELD_NUMBER = 2;
    public static final int GAME_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private static final BattleEvent DEFAULT_INSTANCE = new BattleEvent();
    private int bitField0_;
    private BattleGame game_;
    private String event_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(BattleEvent.class, DEFAULT_INSTANCE);
    }

    public static BattleEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
                Object[] objects = {"bitField0_", "game_", "event_"};
                BattleEvent instance = DEFAULT_INSTANCE;
                return newMessageInfo(instance, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0208", objects);
            case 3:
                return new BattleEvent();
            case 4:
                return new DescriptorBuilder(17);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BattleEvent.class) {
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
