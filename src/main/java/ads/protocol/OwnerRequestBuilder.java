/*
 * Protobuf-lite builder for OwnerRequest with a single setter for the owner id.
 */
package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class OwnerRequestBuilder extends GeneratedMessageLite.Builder<OwnerRequest, OwnerRequestBuilder> {
    public OwnerRequestBuilder(GeneratedMessageLite instance) {
        super((OwnerRequest) instance);
    }

    public OwnerRequestBuilder setOwnerId(String value) {
        // copyOnWrite first gives the builder its own mutable copy, so the instance it started
        // from is not changed.
        copyOnWrite();
        OwnerRequest.setOwnerId(instance, value);
        return this;
    }
}
