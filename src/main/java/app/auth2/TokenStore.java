/*
 * Keeps one token in a TemplateStore built from shared preferences, saving it in serialized form
 * and parsing it back as two parts split by "!". All access is synchronized, and loadStore must
 * run before getToken or saveToken.
 */
package app.auth2;

import android.content.SharedPreferences;
import android.text.TextUtils;

import template.TemplateStore;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

public final class TokenStore {
    public static WeakReference cachedInstance;
    public TemplateStore store;
    public final Executor executor;
    public final SharedPreferences prefs;

    public TokenStore(SharedPreferences sharedPreferences, ScheduledExecutorService scheduledExecutorService) {
        this.executor = scheduledExecutorService;
        this.prefs = sharedPreferences;
    }

    public final synchronized TintManager getToken() {
        TintManager tintManager = null;
        String load = this.store.load();
        Pattern pattern = TintManager.pattern;
        if (!TextUtils.isEmpty(load)) {
            // A limit of -1 keeps empty trailing parts: "a!b" and "a!" give two parts and a token,
            // while "a!b!c" gives three parts and null.
            String[] split = load.split("!", -1);
            if (split.length == 2) {
                String str = split[0];
                String str2 = split[1];
                tintManager = new TintManager(str, str2);
            }
        }
        return tintManager;
    }

    public final synchronized void loadStore() {
        this.store = TemplateStore.create(this.prefs, this.executor);
    }

    public final synchronized void saveToken(TintManager tintManager) {
        this.store.save(tintManager.serialized);
    }
}
