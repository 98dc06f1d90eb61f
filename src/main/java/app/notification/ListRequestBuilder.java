package app.notification;

import com.google.protobuf.GeneratedMessageLite;


public final class ListRequestBuilder extends GeneratedMessageLite.Builder {
    public ListRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
