/*
 * Lazily builds one process-wide ImageLoader with double-checked locking and hands the same
 * instance to callers of either accessor.
 */
package app.loader;

import android.content.Context;

import coil.ImageLoader;


public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
    /**
     * Declared volatile so a thread reading it outside the lock sees a fully built loader once
     * another thread has published it.
     */
    public static volatile ImageLoader instance;

    public static final ImageLoader getInstance(Context context) {
        ImageLoader instance_ = instance;
        if (instance_ == null) {
            synchronized (INSTANCE) {
                // Read again under the lock because another thread may have built the loader
                // between the first check and acquiring INSTANCE.
                instance_ = instance;
                if (instance_ == null) {
                    context.getApplicationContext();
                    instance_ = new ImageLoader.Builder(context).build();
                    instance = instance_;
                }
            }
        }
        return instance_;
    }

    /** The same loader, under the name the tournament screen calls. */
    public static final ImageLoader imageLoader(Context context) {
        return getInstance(context);
    }
}
