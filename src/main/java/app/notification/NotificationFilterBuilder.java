package app.notification;

import com.google.protobuf.GeneratedMessageLite;


public final class NotificationFilterBuilder extends GeneratedMessageLite.Builder {
    public NotificationFilterBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
