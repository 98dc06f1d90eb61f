package app.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public abstract class NotificationHelper {

    public static void ensureChannels() {
    }

    /**
     * NotificationChannel needs API 26 or later.
     */
    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
