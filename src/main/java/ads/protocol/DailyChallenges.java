package ads.protocol;



import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class DailyChallenges extends GeneratedMessageLite {
    public static final int CHALLENGES_FIELD_NUMBER = 2;
    public static final int DAY_FIELD_NUMBER = 1;
    private static final DailyChallenges DEFAULT_INSTANCE;
    private static volatile Parser<DailyChallenges> PARSER;
    public static final int REWARD_FIELD_NUMBER = 3;
    private int bitField0_;
    private Internal.ProtobufList challenges_ = emptyProtobufList();
    private long day_;
    private Reward reward_;

    public Internal.ProtobufList getChallenges() {
        return challenges_;
    }

    public long getDay() {
        return day_;
    }

    public static DailyChallenges getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public Reward getReward() {
        return reward_ == null ? Reward.newDefaultInstance() : reward_;
    }

    // Protobuf-lite dynamic dispatch; the argument is the method ordinal plus one.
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
                Object[] objects = {"bitField0_", "day_", "challenges_", "reward_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0002\u0002\u021a\u0003\u1009\u0000", objects);
            case 3:
                return new DailyChallenges();
            case 4:
                return new DailyChallengesBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DailyChallenges> parser = PARSER;
                if (parser == null) {
                    synchronized (DailyChallenges.class) {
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

    static {
        DailyChallenges dailyChallenges = new DailyChallenges();
        DEFAULT_INSTANCE = dailyChallenges;
        GeneratedMessageLite.registerDefaultInstance(DailyChallenges.class, dailyChallenges);
    }
}
