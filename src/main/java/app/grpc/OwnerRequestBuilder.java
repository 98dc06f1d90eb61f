/*
 * Builds an OwnerRequest, setting its owner id on the builder's own copy of the message.
 */
package app.grpc;

import com.google.protobuf.GeneratedMessageLite;

public final class OwnerRequestBuilder extends GeneratedMessageLite.Builder<OwnerRequest, OwnerRequestBuilder> {
    public OwnerRequestBuilder(GeneratedMessageLite defaultInstance) {
        super((OwnerRequest) defaultInstance);
    }

    public OwnerRequestBuilder setOwnerId(String value) {
        // Copies the message before the write, so requests already built stay unchanged.
        copyOnWrite();
        OwnerRequest.setOwnerId(instance, value);
        return this;
    }
}
