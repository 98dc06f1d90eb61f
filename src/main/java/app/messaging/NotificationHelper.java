package app.messaging;

import android.app.NotificationChannel;

public abstract class NotificationHelper {

    public static void ensureChannels() {
    }

    /**
     * NotificationChannel needs API 26 or later.
     */
    public static NotificationChannel createChannel(String id, String name) {
        // 3 is NotificationManager.IMPORTANCE_DEFAULT
        return new NotificationChannel(id, name, 3);
    }
}
