/*
 * Holds the state of one activity's express-rendered reward ad: the session, express view,
 * renderer, handler and the loaded, rendered and destroyed flags. isReady and getVideoLayout both
 * need the express view to be assigned and check its w() result. getVideoLayout returns the view's
 * video frame. For a video ad with layout type 3, variant 0 and orientation 1, it also sets a
 * bottom margin of 90 converted through ScreenMetrics.toPixels on the backup container background.
 */
package reward;

import android.app.Activity;
import android.os.Handler;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.component.reward.view.FullRewardExpressView;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;
import com.bytedance.sdk.openadsdk.core.t_2;

import admodel.AdSession;

import display.ScreenMetrics;

import render.ExpressRenderer;

public final class RewardExpressHelper {
    public AdSession model;
    public String tag;
    public FullRewardExpressView expressView;
    public ExpressRenderer renderer;
    public Handler handler;
    public boolean videoLoaded = false;
    public boolean rendered = false;
    public boolean destroyed = false;
    public final Activity activity;

    public RewardExpressHelper(Activity activity2) {
        this.activity = activity2;
    }

    /**
     * This is false until expressView is assigned, and after that it follows the view's w()
     * result.
     */
    public final boolean isReady() {
        NativeExpressView nativeExpressView = this.expressView;
        return nativeExpressView != null && nativeExpressView.w();
    }

    public final FrameLayout getVideoLayout() {
        FullRewardExpressView fullRewardExpressView = this.expressView;
        if (fullRewardExpressView == null) {
            return null;
        }
        // The frame is fetched before the layout check, so it is returned whether or not the
        // margin adjustment applies.
        FrameLayout videoFrameLayout = fullRewardExpressView.getVideoFrameLayout();
        if (this.expressView.w() && this.model != null && AdSession.isVideoAd(this.model) && this.model.layoutType == 3 && this.model.getLayoutVariant() == 0) {
            // Failures while adjusting the margin are swallowed so the frame is still returned.
            try {
                if (this.model.getScreenOrientation() == 1) {
                    int t = (int) ScreenMetrics.toPixels(t_2.a(), 90.0f, true);
                    FrameLayout frameLayout = (FrameLayout) this.expressView.getBackupContainerBackgroundView();
                    // A missing background view skips the margin but not the return.
                    if (frameLayout != null) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frameLayout.getLayoutParams();
                        layoutParams.bottomMargin = t;
                        frameLayout.setLayoutParams(layoutParams);
                    }
                }
            } catch (Throwable th) {
            }
        }
        return videoFrameLayout;
    }
}
