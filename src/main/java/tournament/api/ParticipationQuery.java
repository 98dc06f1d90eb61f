package tournament.api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class ParticipationQuery extends GeneratedMessageLite<ParticipationQuery, ParticipationQueryBuilder> {

    public static final int ONLY_WINNERS_FIELD_NUMBER = 5;
    public static final int ORDER_BY_FIELD_NUMBER = 6;
    private static volatile Parser PARSER;
    public static final int PARTICIPANT_IDS_FIELD_NUMBER = 2;
    public static final int PARTICIPATED_FROM_FIELD_NUMBER = 3;
    public static final int PARTICIPATED_TO_FIELD_NUMBER = 4;
    public static final int TOURNAMENT_IDS_FIELD_NUMBER = 1;
    private static final ParticipationQuery DEFAULT_INSTANCE = new ParticipationQuery();
    private boolean onlyWinners_;
    private long participatedFrom_;
    private long participatedTo_;
    private Internal.ProtobufList tournamentIds_;
    private Internal.ProtobufList participantIds_ = tournamentIds_ = emptyProtobufList();
    private String orderBy_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ParticipationQuery.class, DEFAULT_INSTANCE);
    }

    public static void addAllParticipantIds(
            ParticipationQuery participationQuery, Iterable iterable) {
        Internal.ProtobufList list = participationQuery.participantIds_;
        if (!list.isModifiable()) {
            participationQuery.participantIds_ = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(iterable, participationQuery.participantIds_);
    }

    public static void addAllTournamentIds(
            ParticipationQuery participationQuery, Iterable iterable) {
        Internal.ProtobufList list = participationQuery.tournamentIds_;
        if (!list.isModifiable()) {
            participationQuery.tournamentIds_ = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(iterable, participationQuery.tournamentIds_);
    }

    public static void addParticipantIds(
            ParticipationQuery participationQuery, String str) {
        // rejects a null id
        str.getClass();
        Internal.ProtobufList list = participationQuery.participantIds_;
        if (!list.isModifiable()) {
            participationQuery.participantIds_ = GeneratedMessageLite.mutableCopy(list);
        }
        participationQuery.participantIds_.add(str);
    }

    public static void setOnlyWinners(
            ParticipationQuery participationQuery, boolean onlyWinners) {
        participationQuery.onlyWinners_ = onlyWinners;
    }

    public static void setOrderByProfit(ParticipationQuery participationQuery) {
        participationQuery.orderBy_ = "-PROFIT";
    }

    public static ParticipationQueryBuilder newBuilder() {
        return (ParticipationQueryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int method = methodToInvoke.ordinal() + 1;
        switch (method) {
            case 0:
                throw null;
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0002\u0000\u0001\u021a\u0002\u021a\u0003\u0002\u0004\u0002\u0005\u0007\u0006\u0208", new Object[]{"tournamentIds_", "participantIds_", "participatedFrom_", "participatedTo_", "onlyWinners_", "orderBy_"});
            case 4:
                return new ParticipationQuery();
            case 5:
                return new ParticipationQueryBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ParticipationQuery.class) {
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
