package app.notification;

import com.google.protobuf.GeneratedMessageLite;


public final class OwnerRefBuilder extends GeneratedMessageLite.Builder {
    public OwnerRefBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
