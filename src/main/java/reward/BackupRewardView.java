/*
 * Reward view that, after the normal measure pass, restyles the video back container for one
 * layout case. For a video ad with layout type 3 and layout variant 0, the container gets a black
 * background. In screen orientation 1 it also gets a bottom margin of 90 converted through
 * ScreenMetrics.toPixels.
 */
package reward;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.core.t_2;

import admodel.AdSession;

import display.ScreenMetrics;

import res.ResourceHelper;

public final class BackupRewardView extends RewardBaseView {
    @Override
    public final void measure(int w, int h) {
        super.measure(w, h);
        // The session null check comes first, so the session getters are never called on null.
        if (this.session != null && AdSession.isVideoAd(this.session) && this.session.layoutType == 3 && this.session.getLayoutVariant() == 0) {
            // Any failure, such as a missing view id or layout params that are not FrameLayout's,
            // is swallowed so measuring still completes.
            try {
                View frameLayout = (FrameLayout) this.activity.findViewById(ResourceHelper.getIdentifier(this.activity, "tt_video_container_back", "id"));
                frameLayout.setBackgroundColor(Color.parseColor("#000000"));
                if (this.session.getScreenOrientation() == 1) {
                    int t = (int) ScreenMetrics.toPixels(t_2.a(), 90.0f, true);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frameLayout.getLayoutParams();
                    layoutParams.bottomMargin = t;
                    frameLayout.setLayoutParams(layoutParams);
                }
            } catch (Throwable th) {
            }
        }
    }

    public BackupRewardView(Activity context) {
        super(context);
    }
}
