/*
 * Raw-typed protobuf lite builder over a given default instance, adding no setters.
 */
package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
public final class EmptyMessageBuilder extends GeneratedMessageLite.Builder {
    public EmptyMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
