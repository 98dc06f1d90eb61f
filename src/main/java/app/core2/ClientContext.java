/*
 * Holds an Android Context, client settings and store for one instance, plus helpers shared across
 * the whole process.
 */
package app.core2;

import animation.MultiHelper;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.Random;

import settings.ClientSettings;
import store.ClientStore;

public final class ClientContext {
    public static final MultiHelper defaultPool;
    public static final Clock clock;
    
    public static final Random random;
    public final Context context;
    public final ClientSettings settings;
    public final ClientStore store;
    
    static {
        // The Random, the MultiHelper pool built with 21 and null, and the Google Play services
        // DefaultClock are created once at class load and shared by every instance.
        random = new Random();
        defaultPool = new MultiHelper(21, null);
        clock = DefaultClock.getInstance();
    }
    
    public ClientContext(final Context context, final ClientSettings settings, final ClientStore store) {
        this.context = context;
        this.settings = settings;
        this.store = store;
    }
}
