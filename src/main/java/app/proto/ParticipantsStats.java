package app.proto;

import app.candlesticks.ProtoBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class ParticipantsStats extends GeneratedMessageLite {
    public static final int BETS_NUMBER_FIELD_NUMBER = 2;
    private static final ParticipantsStats DEFAULT_INSTANCE;
    public static final int HOLD_SIZE_FIELD_NUMBER = 3;
    public static final int PARTICIPANTS_NUMBER_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private int betsNumber_;
    private int participantsNumber_;
    private String holdSize_ = "";

    static {
        ParticipantsStats participantsStats = new ParticipantsStats();
        DEFAULT_INSTANCE = participantsStats;
        GeneratedMessageLite.registerDefaultInstance(ParticipantsStats.class, participantsStats);
    }

    public static ParticipantsStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ParticipantsStats emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getBetsNumber() {
        return this.betsNumber_;
    }

    public final String getHoldSize() {
        return this.holdSize_;
    }

    public final int getParticipantsNumber() {
        return this.participantsNumber_;
    }

    @Override // GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int i = methodToInvoke.ordinal() + 1;
        if (i == 0) {
            throw null;
        }
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op != 1) {
            if (op == 2) {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0208", new Object[]{"participantsNumber_", "betsNumber_", "holdSize_"});
            }
            if (op == 3) {
                return new ParticipantsStats();
            }
            if (op == 4) {
                return new ProtoBuilder(13);
            }
            if (op == 5) {
                return DEFAULT_INSTANCE;
            }
            if (op != 6) {
                throw new UnsupportedOperationException();
            }
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (ParticipantsStats.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        return null;
    }
}
