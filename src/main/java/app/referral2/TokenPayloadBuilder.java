package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
public final class TokenPayloadBuilder extends GeneratedMessageLite.Builder {
    public TokenPayloadBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public TokenPayloadBuilder setToken(String value) {
        copyOnWrite();
        TokenPayload.setToken((TokenPayload) instance, value);
        return this;
    }
}
