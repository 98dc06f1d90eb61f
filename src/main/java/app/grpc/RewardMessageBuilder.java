/*
 * Protobuf-lite builder for RewardMessage, started from its default instance, with no setters.
 */
package app.grpc;

import com.google.protobuf.GeneratedMessageLite;

public final class RewardMessageBuilder extends GeneratedMessageLite.Builder {
    public RewardMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
