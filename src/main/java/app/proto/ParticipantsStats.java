package app.proto;

import app.candlesticks.ProtoBuilder;
import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.j1_2;

public final class ParticipantsStats extends c0_2 {
    public static final int BETS_NUMBER_FIELD_NUMBER = 2;
    private static final ParticipantsStats DEFAULT_INSTANCE;
    public static final int HOLD_SIZE_FIELD_NUMBER = 3;
    public static final int PARTICIPANTS_NUMBER_FIELD_NUMBER = 1;
    private static volatile f1_2 PARSER;
    private int betsNumber_;
    private int participantsNumber_;
    private String holdSize_ = "";

    static {
        ParticipantsStats participantsStats = new ParticipantsStats();
        DEFAULT_INSTANCE = participantsStats;
        c0_2.z(ParticipantsStats.class, participantsStats);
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

    @Override // com.google.protobuf.c0_2
    public final Object r(int i) {
        if (i == 0) {
            throw null;
        }
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op != 1) {
            if (op == 2) {
                return new j1_2(DEFAULT_INSTANCE, "", new Object[]{"participantsNumber_", "betsNumber_", "holdSize_"});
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
            f1_2 parser = PARSER;
            if (parser == null) {
                synchronized (ParticipantsStats.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new b0_2(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        return null;
    }
}
