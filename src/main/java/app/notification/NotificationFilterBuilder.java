package app.notification;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.a0_2;

public final class NotificationFilterBuilder extends a0_2 {
    public NotificationFilterBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
