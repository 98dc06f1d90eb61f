// Stand-in for the outlined string and hash helpers that the shrinker placed in the Google Mobile Ads SDK
// (play-services-ads, not served here) under the name com.google.android.gms.internal.ads.a.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public final class a_2 {
    private a_2() {}

    /** One step of a generated hashCode: (acc + s.hashCode()) * factor. */
    public static int d(String s, int acc, int factor) {
        return (s.hashCode() + acc) * factor;
    }

    public static String h(String prefix, int value) {
        return prefix + value;
    }

    public static String i(String prefix, Object value) {
        return prefix + value;
    }

    public static String k(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Gives a dialog's window a plain colour background (transparent for 0). */
    public static void o(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
