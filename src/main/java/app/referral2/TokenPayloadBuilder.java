/*
 * Builder for TokenPayload whose only setter copies the instance, then writes the token through
 * TokenPayload.setToken.
 */
package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
public final class TokenPayloadBuilder extends GeneratedMessageLite.Builder<TokenPayload, TokenPayloadBuilder> {
    public TokenPayloadBuilder(GeneratedMessageLite defaultInstance) {
        super((TokenPayload) defaultInstance);
    }

    public TokenPayloadBuilder setToken(String value) {
        copyOnWrite();
        // A null token throws NullPointerException inside TokenPayload.setToken.
        TokenPayload.setToken(instance, value);
        return this;
    }
}
