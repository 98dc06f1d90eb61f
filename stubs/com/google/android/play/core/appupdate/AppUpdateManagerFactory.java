// Stand-in for Play Core's in-app updates (com.google.android.play:app-update, not served here):
// the manager factory. There is no store on this machine, so no update is ever available.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context);
    }
}
