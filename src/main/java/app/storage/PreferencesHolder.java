/*
 * Opens the private "ads_preferences" SharedPreferences from the given context on the first
 * getPrefs call, through Kotlin's lazy, and returns that same instance afterwards.
 */
package app.storage;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesHolder {
    public final Context context;
    public final Lazy prefs$delegate;

    public PreferencesHolder(Context context) {
        this.context = context;
        this.prefs$delegate = LazyKt.lazy(() -> this.context.getSharedPreferences("ads_preferences", Context.MODE_PRIVATE));
    }

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefs$delegate.getValue();
    }
}
