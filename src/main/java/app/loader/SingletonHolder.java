package app.loader;

import android.content.Context;

import app.query.AppServiceGrpc;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
    public static PlayerControl instance;

    /**
     * Creates the shared PlayerControl on the first call; later calls return it without taking the
     * lock.
     */
    public static final PlayerControl getInstance(Context context) {
        PlayerControl instance_ = instance;
        if (instance_ == null) {
            synchronized (INSTANCE) {
                // Read again under the lock so a thread that waited here reuses the instance
                // another thread just created.
                instance_ = instance;
                if (instance_ == null) {
                    context.getApplicationContext();
                    instance_ = AppServiceGrpc.create(context);
                    instance = instance_;
                }
            }
        }
        return instance_;
    }
}
