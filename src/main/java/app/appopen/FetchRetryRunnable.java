/*
 * Runnable for the manager's handler. Index 0 simply calls fetchAd. Any other index fetches only
 * once MobileAdsInitializer.initializing reads true, and otherwise reposts a new index-1 runnable
 * after 1000 ms.
 */
package app.appopen;

import ads.MobileAdsInitializer;

import kotlin.jvm.internal.Intrinsics;

public final class FetchRetryRunnable implements Runnable {
    public final int index;
    public final AppOpenManager manager;

    public FetchRetryRunnable(AppOpenManager appOpenManager, int i) {
        this.index = i;
        this.manager = appOpenManager;
    }

    @Override
    public final void run() {
        int i = this.index;
        AppOpenManager appOpenManager = this.manager;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(appOpenManager, "this$0");
                // Index 0 is the manager's retryTask, posted 5000 ms after a failed load.
                appOpenManager.fetchAd();
                return;
            default:
                Intrinsics.checkNotNullParameter(appOpenManager, "this$0");
                // Checks again every second until the ads SDK is ready.
                if (MobileAdsInitializer.initializing.get()) {
                    appOpenManager.fetchAd();
                    return;
                }
                // Each poll posts a fresh instance rather than reusing this one.
                appOpenManager.handler.postDelayed(new FetchRetryRunnable(appOpenManager, 1), 1000);
                return;
        }
    }
}
