/*
 * Plain protobuf-lite builder around the given message, with no setters.
 */
package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class ResponseBuilder2 extends GeneratedMessageLite.Builder {
    public ResponseBuilder2(GeneratedMessageLite instance) {
        super(instance);
    }
}
