package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class DailyRewardStatus extends GeneratedMessageLite implements DailyStatusInfo {
    public static final int COMPLETED_CHALLENGES_FIELD_NUMBER = 3;
    public static final int DATE_FIELD_NUMBER = 2;
    public static final int DAY_FIELD_NUMBER = 1;
    private static final DailyRewardStatus DEFAULT_INSTANCE;
    public static final int IS_COMPLETED_FIELD_NUMBER = 4;
    public static final int LAST_COMPLETED_AT_FIELD_NUMBER = 5;
    private static volatile Parser PARSER;

    private Internal.ProtobufList completedChallenges_ = emptyProtobufList();
    private int day_;

    private String date_ = "";
    private boolean isCompleted_;
    private long lastCompletedAt_;

    static {
        DailyRewardStatus defaultInstance = new DailyRewardStatus();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DailyRewardStatus.class, defaultInstance);
    }

    @Override
    public final boolean isCompleted() {
        return this.isCompleted_;
    }

    @Override
    public final int getDay() {
        return this.day_;
    }

    @Override
    public final long getLastCompletedAt() {
        return this.lastCompletedAt_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int how = methodToInvoke.ordinal() + 1;
        Object[] fieldNames = new Object[]{"day_", "date_", "completedChallenges_", "isCompleted_", "lastCompletedAt_"};
        if (how == 0) {
            throw null;
        }
        switch (how) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0004\u0002\u0208\u0003\u021a\u0004\u0007\u0005\u0002", fieldNames);
            case 4:
                return new DailyRewardStatus();
            case 5:
                return new DailyStatusBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                if (PARSER == null) {
                    synchronized (DailyRewardStatus.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
