/*
 * Wraps a loaded native ad with the wall-clock time it was wrapped, taken when the constructor
 * runs; a null ad throws.
 */
package app.ads4;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedNativeAd {
    public final NativeAd ad;
    public final Date loadedAt;

    public LoadedNativeAd(NativeAd nativeAd) {
        Date date = new Date();
        Intrinsics.checkNotNullParameter(nativeAd, "ad");
        this.ad = nativeAd;
        this.loadedAt = date;
    }
}
