/*
 * Builds a TokenProcessor around a TokenStore that is shared across the process. The store is
 * created from the "com.google.android.gms.appid" preferences and loaded on the first call, then
 * held in a static weak reference so later calls can reuse it.
 */
package app.auth2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class StoreInitCallable implements Callable {
    public final Context context;
    public final ScheduledExecutorService executor;
    public final FirebaseMessaging messaging;
    public final identity.IdProvider client;
    public final marker.MarkerDirectory prober;

    public StoreInitCallable(Context context, identity.IdProvider idProvider, marker.MarkerDirectory markerDirectory, FirebaseMessaging firebaseMessaging, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        this.context = context;
        this.executor = scheduledThreadPoolExecutor;
        this.messaging = firebaseMessaging;
        this.client = idProvider;
        this.prober = markerDirectory;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        TokenStore tokenStore;
        Context context = this.context;
        ScheduledExecutorService scheduledExecutorService = this.executor;
        FirebaseMessaging firebaseMessaging = this.messaging;
        identity.IdProvider idProvider = this.client;
        marker.MarkerDirectory markerDirectory = this.prober;
        // The class lock stops two threads from each creating a store; if the weakly held store
        // has been collected, the next call builds a new one.
        synchronized (TokenStore.class) {
            Reference reference = TokenStore.cachedInstance;
            tokenStore = reference != null ? (TokenStore) reference.get() : null;
            if (tokenStore == null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                tokenStore = new TokenStore(sharedPreferences, scheduledExecutorService);
                // The store must be loaded before it is published, because getToken reads its
                // backing store without a null check.
                tokenStore.loadStore();
                TokenStore.cachedInstance = new WeakReference(tokenStore);
            }
        }
        return new TokenProcessor(firebaseMessaging, idProvider, tokenStore, markerDirectory, context, scheduledExecutorService);
    }
}
