package tournament.api;

import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.j1_2;
import ads.protocol.MessageBuilder;

public final class ParticipationRecord extends c0_2 {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IS_BALANCE_MERGED_FIELD_NUMBER = 5;
    public static final int IS_WINNER_FIELD_NUMBER = 6;
    private static volatile f1_2 PARSER;
    public static final int PARTICIPANT_ID_FIELD_NUMBER = 3;
    public static final int PARTICIPATED_AT_FIELD_NUMBER = 4;
    public static final int TOURNAMENT_ID_FIELD_NUMBER = 2;
    private static final ParticipationRecord DEFAULT_INSTANCE = new ParticipationRecord();
    private long id_;
    private boolean isBalanceMerged_;
    private boolean isWinner_;
    private long participatedAt_;
    private String tournamentId_ = "";
    private String participantId_ = "";

    static {
        c0_2.z(ParticipationRecord.class, DEFAULT_INSTANCE);
    }

    public static ParticipationRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean isBalanceMerged() {
        return this.isBalanceMerged_;
    }

    public final String getParticipantId() {
        return this.participantId_;
    }

    public final String getTournamentId() {
        return this.tournamentId_;
    }

    // Dispatches the generated-message operations by index.
    @Override
    public final Object r(int dynamicMethod) {
        int methodIndex = dynamicMethod - 1;
        if (dynamicMethod == 0) {
            throw null;
        }
        switch (methodIndex) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new j1_2(DEFAULT_INSTANCE, "", new Object[]{"", "tournamentId_", "participantId_", "participatedAt_", "isBalanceMerged_", "isWinner_"});
            case 3:
                return new ParticipationRecord();
            case 4:
                return new MessageBuilder(15);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                f1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ParticipationRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new b0_2(DEFAULT_INSTANCE);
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
