/*
 * Configures and starts the Google Mobile Ads SDK for the process. initialize registers test
 * device IDs, gives WebView a per-process data directory when running outside the package's own
 * process, starts the SDK with an AdInitListener, and then marks the shared initialized flag.
 */
package ads;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import app.ads3.AdInitListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MobileAdsInitializer {
    public static final AtomicBoolean initializing;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        initializing = atomicBoolean;
    }

    public static void initialize(Context context) {
        // Later calls return at once. The flag is set only after MobileAds.initialize has been
        // called.
        if (initialized.get()) {
            return;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("B3EEABB8EE11C2BE770B684D95219ECB");
        arrayList.add("654E43CB6508CCACC9434BC7ADAA39C3");
        arrayList.add("7B6004BCFB76470A23C62BFD320741E3");
        arrayList.add("2626BA15A405112E93A436ACB54FE359");
        arrayList.add("6798F4EDFF11D0053095474D4715BD41");
        arrayList.add("B3FD7AD2045AAA007967ADCB668CDE08");
        arrayList.add("8087D9430501287B2E54A63CFDA2E779");
        arrayList.add("0C96DE6B0928D7E816964568AE7278AE");
        arrayList.add("D50C0D39A1F9DB7F2E89F6DFB5AFD712");
        arrayList.add("A050ADFBF8D095C810545FE0C9F9460B");
        arrayList.add("489640F822060093FE0A9161EF2AEBE7");
        arrayList.add("840D2A09B335719FE3E2FA107B4975FE");
        arrayList.add("B6017AC394B2A957D5B68E8E14C23980");
        arrayList.add("45176B39942D76F01488367C979D1C68");
        arrayList.add("CD70EF2F2F8CA6A0664D32260B754919");
        // The configuration is set before MobileAds.initialize, so the SDK's first requests
        // already carry these test device IDs.
        RequestConfiguration build = new RequestConfiguration.Builder().setTestDeviceIds(arrayList).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        MobileAds.setRequestConfiguration(build);
        // setDataDirectorySuffix and Application.getProcessName both need API 28. A secondary
        // process can't share WebView's data directory with the main one, so its process name
        // becomes the suffix. This has to happen before that process creates any WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !Intrinsics.areEqual(context.getPackageName(), Application.getProcessName())) {
            WebView.setDataDirectorySuffix(Application.getProcessName());
        }
        MobileAds.initialize(context, new AdInitListener());
        initialized.set(true);
    }
}
