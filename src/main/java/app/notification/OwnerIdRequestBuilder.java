package app.notification;


import com.google.protobuf.GeneratedMessageLite;

public final class OwnerIdRequestBuilder extends GeneratedMessageLite.Builder {
    public OwnerIdRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
