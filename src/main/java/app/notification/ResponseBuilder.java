package app.notification;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder of the notifier's response messages (CategoryList, ListResponse, Notification2,
 * PreferenceSettings, Preference); the app only reads these messages.
 */
public final class ResponseBuilder extends GeneratedMessageLite.Builder {
    public ResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
