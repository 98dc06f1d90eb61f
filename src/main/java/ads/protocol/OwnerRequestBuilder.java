package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class OwnerRequestBuilder extends GeneratedMessageLite.Builder {
    public OwnerRequestBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
