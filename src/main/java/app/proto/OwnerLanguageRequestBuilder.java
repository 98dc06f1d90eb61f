package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class OwnerLanguageRequestBuilder extends GeneratedMessageLite.Builder {
    public OwnerLanguageRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
