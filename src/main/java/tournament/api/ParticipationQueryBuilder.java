package tournament.api;

import com.google.protobuf.GeneratedMessageLite;

public final class ParticipationQueryBuilder extends GeneratedMessageLite.Builder {
    public ParticipationQueryBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
