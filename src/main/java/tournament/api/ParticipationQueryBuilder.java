package tournament.api;

import com.google.protobuf.a0_2;
import com.google.protobuf.c0_2;

public final class ParticipationQueryBuilder extends a0_2 {
    public ParticipationQueryBuilder(c0_2 message) {
        super(message);
    }
}
