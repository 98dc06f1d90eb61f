// Stand-in for Play Core's in-app updates (com.google.android.play:app-update, not served here):
// the update types.
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
