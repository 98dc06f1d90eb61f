package app.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.activity.o_2;

import ads.AdUnitId;

import app.appopen.AdEventReporter;
import app.functions.OnCompleteAction;
import app.launcher.CoroutineLauncher;
import app.logging.Logger2;
import app.logging.Logger3;
import app.referral2.CipherConfig;
import app.text.StringFormatter;
import app.trading.IndexedAction;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.a_2;

import java.util.LinkedList;

import tournament.api.Intrinsics;

public final class InterstitialLoader {
    public final Context context;
    public final o_2 activity;
    public final String unitId;
    public final LinkedList loadedAds;
    public boolean enabled;
    public int showInterval;
    public int shownCount;
    public boolean loading;
    public OnCompleteAction pendingCallback;

    public AdEventReporter eventListener;

    public InterstitialLoader(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "context");
        this.context = activity;
        this.activity = (o_2) activity;
        this.unitId = AdUnitId.AD_UNIT_INTERSTITIAL.id;
        this.loadedAds = new LinkedList();
        this.enabled = true;
        this.showInterval = 4;
        CoroutineLauncher.launch(CipherConfig.scopeOf(this.activity), null, new InterstitialShowLauncher(this.activity, this, null), 3);
        CoroutineLauncher.launch(CipherConfig.scopeOf(this.activity), null, new InterstitialExpiryLauncher(this.activity, this, null), 3);
    }

    public final void show(OnCompleteAction onCompleteAction) {
        this.pendingCallback = onCompleteAction;
        this.shownCount++;
        Logger2 logger2 = Logger3.DEFAULT;
        logger2.tag("InterstitialLoader");
        logger2.debug(StringFormatter.join("", this.shownCount, "/", this.showInterval));
        if (this.enabled) {
            int i = this.showInterval;
            // An ad is shown only once the call count passes the interval.
            if (i != 0 && this.shownCount > i) {
                IndexedAction indexedAction = new IndexedAction(this, 13);
                LinkedList linkedList = this.loadedAds;
                LoadedAd loadedAd = (LoadedAd) linkedList.poll();
                InterstitialAd interstitialAd = loadedAd != null ? loadedAd.ad : null;
                if (interstitialAd == null) {
                    logger2.tag("InterstitialLoader");
                    logger2.debug("Empty");
                    OnCompleteAction onCompleteAction2 = this.pendingCallback;
                    if (onCompleteAction2 != null) {
                        onCompleteAction2.invoke();
                        return;
                    }
                    return;
                }
                interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this, indexedAction));
                logger2.tag("InterstitialLoader");
                logger2.debug("Show");
                interstitialAd.show(this.activity);
                logger2.tag("InterstitialLoader");
                logger2.debug(a_2.h("Left: ", linkedList.size()));
                return;
            }
        }
        logger2.tag("InterstitialLoader");
        logger2.debug("Skip");
        OnCompleteAction onCompleteAction3 = this.pendingCallback;
        if (onCompleteAction3 != null) {
            onCompleteAction3.invoke();
        }
    }
}
