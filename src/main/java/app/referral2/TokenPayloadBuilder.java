package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
public final class TokenPayloadBuilder extends GeneratedMessageLite.Builder {
    public TokenPayloadBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
