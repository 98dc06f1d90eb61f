package app.storage;

import app.trading.z_2;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesHolder {
    public final Context context;
    public final qm.j_2 prefs$delegate;

    public PreferencesHolder(Context context) {
        this.context = context;
        this.prefs$delegate = i9.b_2.m(new z_2(this, 3));
    }

    /**
     * Each call reads through prefs$delegate, whose value comes from the z_2 given to the
     * constructor.
     */
    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefs$delegate.getValue();
    }
}
