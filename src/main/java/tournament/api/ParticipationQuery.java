package tournament.api;

import com.google.protobuf.b0_2;
import com.google.protobuf.b_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.c_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.i1_2;
import com.google.protobuf.j1_2;

public final class ParticipationQuery extends c0_2 {

    public static final int ONLY_WINNERS_FIELD_NUMBER = 5;
    public static final int ORDER_BY_FIELD_NUMBER = 6;
    private static volatile f1_2 PARSER;
    public static final int PARTICIPANT_IDS_FIELD_NUMBER = 2;
    public static final int PARTICIPATED_FROM_FIELD_NUMBER = 3;
    public static final int PARTICIPATED_TO_FIELD_NUMBER = 4;
    public static final int TOURNAMENT_IDS_FIELD_NUMBER = 1;
    private static final ParticipationQuery DEFAULT_INSTANCE = new ParticipationQuery();
    private boolean onlyWinners_;
    private long participatedFrom_;
    private long participatedTo_;
    private i0_2 tournamentIds_;
    private i0_2 participantIds_ = tournamentIds_ = i1_2.d;
    private String orderBy_ = "";

    static {
        c0_2.z(ParticipationQuery.class, DEFAULT_INSTANCE);
    }

    public static void addAllParticipantIds(
            ParticipationQuery participationQuery, Iterable iterable) {
        i0_2 list = participationQuery.participantIds_;
        if (!((c_2) list).a) {
            participationQuery.participantIds_ = c0_2.x(list);
        }
        b_2.d(iterable, participationQuery.participantIds_);
    }

    public static void addAllTournamentIds(
            ParticipationQuery participationQuery, Iterable iterable) {
        i0_2 list = participationQuery.tournamentIds_;
        if (!((c_2) list).a) {
            participationQuery.tournamentIds_ = c0_2.x(list);
        }
        b_2.d(iterable, participationQuery.tournamentIds_);
    }

    public static void addParticipantIds(
            ParticipationQuery participationQuery, String str) {
        // rejects a null id
        str.getClass();
        i0_2 list = participationQuery.participantIds_;
        if (!((c_2) list).a) {
            participationQuery.participantIds_ = c0_2.x(list);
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
        return (ParticipationQueryBuilder) DEFAULT_INSTANCE.q();
    }

    // Dispatches the generated-message operations by index.
    @Override
    public final Object r(int method) {
        switch (method) {
            case 0:
                throw null;
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return new j1_2(DEFAULT_INSTANCE, "", new Object[]{"tournamentIds_", "participantIds_", "participatedFrom_", "participatedTo_", "onlyWinners_", "orderBy_"});
            case 4:
                return new ParticipationQuery();
            case 5:
                return new ParticipationQueryBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                f1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ParticipationQuery.class) {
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
