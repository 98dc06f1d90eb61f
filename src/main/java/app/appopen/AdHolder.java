/*
 * Holds the loaded app-open ad and its load time in milliseconds.
 */
package app.appopen;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AdHolder {
    public long loadedAt;
    public AppOpenAd ad;
}
