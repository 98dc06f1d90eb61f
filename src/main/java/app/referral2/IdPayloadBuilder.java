package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
public final class IdPayloadBuilder extends GeneratedMessageLite.Builder {
    public IdPayloadBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
