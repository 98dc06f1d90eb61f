package tournament.api;

import com.google.protobuf.GeneratedMessageLite;

public final class ParticipationQueryBuilder extends GeneratedMessageLite.Builder<ParticipationQuery, ParticipationQueryBuilder> {
    public ParticipationQueryBuilder(GeneratedMessageLite message) {
        super((ParticipationQuery) message);
    }

    public ParticipationQueryBuilder addAllTournamentIds(Iterable values) {
        copyOnWrite();
        ParticipationQuery.addAllTournamentIds(instance, values);
        return this;
    }

    public ParticipationQueryBuilder addParticipantIds(String value) {
        copyOnWrite();
        ParticipationQuery.addParticipantIds(instance, value);
        return this;
    }
}
