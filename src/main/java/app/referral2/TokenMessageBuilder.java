/*
 * Raw-typed protobuf lite builder for TokenMessage, adding no setters.
 */
package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
public final class TokenMessageBuilder extends GeneratedMessageLite.Builder {
    public TokenMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
