/*
 * Builder that PresenceRequest.newBuilder returns through createBuilder; it adds no setters.
 */
package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class PresenceRequestBuilder extends GeneratedMessageLite.Builder {
    public PresenceRequestBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
