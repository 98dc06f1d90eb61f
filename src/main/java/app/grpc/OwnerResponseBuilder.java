/*
 * Protobuf-lite builder for OwnerResponse that adds an owner id setter.
 */
package app.grpc;

import com.google.protobuf.GeneratedMessageLite;

public final class OwnerResponseBuilder extends GeneratedMessageLite.Builder<OwnerResponse, OwnerResponseBuilder> {
    public OwnerResponseBuilder(GeneratedMessageLite defaultInstance) {
        super((OwnerResponse) defaultInstance);
    }

    public OwnerResponseBuilder setOwnerId(String value) {
        // Gives the builder its own copy of the message first, so a message already built is not
        // changed.
        copyOnWrite();
        OwnerResponse.setOwnerId(instance, value);
        return this;
    }
}
