package tournament.api;

import com.google.protobuf.a0_2;
import com.google.protobuf.c0_2;

public final class ParticipationRecordBuilder extends a0_2 {
    public ParticipationRecordBuilder(c0_2 message) {
        super(message);
    }
}
