/*
 * Builder for ParticipationRecord messages that adds nothing to the generic message builder.
 */
package tournament.api;

import com.google.protobuf.GeneratedMessageLite;

public final class ParticipationRecordBuilder extends GeneratedMessageLite.Builder {
    public ParticipationRecordBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
