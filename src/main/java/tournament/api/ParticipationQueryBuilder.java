/*
 * Wraps ParticipationQuery in a fluent builder. Each setter first calls copyOnWrite so the
 * builder's own instance can change without touching a message already built from it, then passes
 * that instance to the matching static mutator on ParticipationQuery and returns the builder for
 * chaining.
 */
package tournament.api;

import com.google.protobuf.GeneratedMessageLite;

public final class ParticipationQueryBuilder extends GeneratedMessageLite.Builder<ParticipationQuery, ParticipationQueryBuilder> {
    public ParticipationQueryBuilder(GeneratedMessageLite message) {
        // The given message must be a ParticipationQuery or this cast throws.
        super((ParticipationQuery) message);
    }

    public ParticipationQueryBuilder addAllTournamentIds(Iterable values) {
        copyOnWrite();
        ParticipationQuery.addAllTournamentIds(instance, values);
        return this;
    }

    public ParticipationQueryBuilder addParticipantIds(String value) {
        copyOnWrite();
        // A null value is rejected inside ParticipationQuery.addParticipantIds, after the copy has
        // been made.
        ParticipationQuery.addParticipantIds(instance, value);
        return this;
    }

    public ParticipationQueryBuilder addAllParticipantIds(Iterable values) {
        copyOnWrite();
        ParticipationQuery.addAllParticipantIds(instance, values);
        return this;
    }

    public ParticipationQueryBuilder setOrderByProfit() {
        copyOnWrite();
        ParticipationQuery.setOrderByProfit(instance);
        return this;
    }

    public ParticipationQueryBuilder setOnlyWinners(boolean value) {
        copyOnWrite();
        ParticipationQuery.setOnlyWinners(instance, value);
        return this;
    }
}
