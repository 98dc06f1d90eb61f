/*
 * Click listener that opens a website activity with the style view's a, b and e fields. Every
 * action value leads to this same call. Any Throwable raised by the launch is printed and
 * swallowed, so the click never lets an exception through.
 */
package reward;

import android.view.View;

import com.bytedance.sdk.openadsdk.activity.TTWebsiteActivity;
import com.bytedance.sdk.openadsdk.component.reward.view.FullInteractionStyleView;

public final class StyleClickListener implements View.OnClickListener {
    public final int action;
    public final FullInteractionStyleView styleView;

    public StyleClickListener(FullInteractionStyleView view, int mode) {
        this.action = mode;
        this.styleView = view;
    }

    @Override
    public final void onClick(View v) {
        FullInteractionStyleView styleView;
        // Both branches hold the same code, so the action chosen at construction does not change
        // the result.
        switch (this.action) {
            case 0:
                try {
                    styleView = this.styleView;
                    int r = FullInteractionStyleView.r;
                    // The call reads the style view's fields at click time, not at construction
                    // time.
                    TTWebsiteActivity.a(styleView.a, styleView.b, styleView.e);
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
            default:
                try {
                    styleView = this.styleView;
                    int r = FullInteractionStyleView.r;
                    TTWebsiteActivity.a(styleView.a, styleView.b, styleView.e);
                    return;
                } catch (Throwable th2) {
                    th2.printStackTrace();
                    return;
                }
        }
    }
}
