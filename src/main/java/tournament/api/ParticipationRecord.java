package tournament.api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ParticipationRecord extends GeneratedMessageLite {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IS_BALANCE_MERGED_FIELD_NUMBER = 5;
    public static final int IS_WINNER_FIELD_NUMBER = 6;
    private static volatile Parser PARSER;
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
        GeneratedMessageLite.registerDefaultInstance(ParticipationRecord.class, DEFAULT_INSTANCE);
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
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int dynamicMethod = methodToInvoke.ordinal() + 1;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0002\u0005\u0007\u0006\u0007", new Object[]{"id_", "tournamentId_", "participantId_", "participatedAt_", "isBalanceMerged_", "isWinner_"});
            case 3:
                return new ParticipationRecord();
            case 4:
                return new ParticipationRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ParticipationRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
