package app.trading2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import app.referral2.DescriptorBuilder;

public final class BattleGame extends GeneratedMessageLite {
    public static final int AMOUNT_FIELD_NUMBER = 9;
    public static final int COMPLETE_RATE_FIELD_NUMBER = 8;
    public static final int DIRECTION_FIELD_NUMBER = 4;
    public static final int ENDS_AT_FIELD_NUMBER = 5;
    public static final int OPEN_RATE_FIELD_NUMBER = 7;
    public static final int OPPONENT_ID_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    public static final int PAIR_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    public static final int RESULT_FIELD_NUMBER = 6;
    private static final BattleGame DEFAULT_INSTANCE = new BattleGame();
    private long endsAt_;
    private String ownerId_ = "";
    private String opponentId_ = "";
    private String pair_ = "";
    private String direction_ = "";
    private String result_ = "";
    private String openRate_ = "";
    private String completeRate_ = "";
    private String amount_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(BattleGame.class, DEFAULT_INSTANCE);
    }

    public static BattleGame getDefaultInstance() {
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
                Object[] objects = {"ownerId_", "opponentId_", "pair_", "direction_", "endsAt_", "result_", "openRate_", "completeRate_", "amount_"};
                BattleGame instance = DEFAULT_INSTANCE;
                return newMessageInfo(instance, "\u0000\u0009\u0000\u0000\u0001\u0009\u0009\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0002\u0006\u0208\u0007\u0208\u0008\u0208\u0009\u0208", objects);
            case 3:
                return new BattleGame();
            case 4:
                return new DescriptorBuilder(16);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BattleGame.class) {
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
