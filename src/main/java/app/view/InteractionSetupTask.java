/*
 * Runnable that performs one of three actions on a DynamicBaseWidgetImp, chosen by the mode given
 * at construction: hide the widget, build and attach an InteractViewContainer, or hide a container
 * attached earlier. Mode 1 stores the new container in the widget's r field, which the default
 * branch reads. A default-mode task therefore only hides something after a mode 1 task has run on
 * the same widget.
 */
package app.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidgetImp;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicRootView;
import com.bytedance.sdk.component.adexpress.dynamic.interact.InteractViewContainer;

import app.ad.touch.TextProvider;
import callback.AnimationCallback;

public final class InteractionSetupTask implements Runnable {
    public final int mode;
    public final DynamicBaseWidgetImp widget;

    public InteractionSetupTask(DynamicBaseWidgetImp dynamicBaseWidgetImp, int i) {
        this.mode = i;
        this.widget = dynamicBaseWidgetImp;
    }

    @Override
    public final void run() {
        int i = this.mode;
        DynamicBaseWidgetImp dynamicBaseWidgetImp = this.widget;
        switch (i) {
            case 0:
                // 8 is View.GONE, so the widget stops taking layout space as well as drawing.
                dynamicBaseWidgetImp.setVisibility(8);
                return;
            case 1:
                DynamicRootView dynamicRootView = dynamicBaseWidgetImp.j;
                TextProvider textProvider = dynamicBaseWidgetImp.h;
                Context context = dynamicBaseWidgetImp.g;
                // Without a root view or its render request, the container gets only context,
                // widget and text provider; otherwise j and k are also set to 0 before c() is
                // called.
                if (dynamicRootView == null || dynamicRootView.getRenderRequest() == null) {
                    InteractViewContainer interactViewContainer = new InteractViewContainer(context);
                    interactViewContainer.a = context;
                    interactViewContainer.b = dynamicBaseWidgetImp;
                    interactViewContainer.c = textProvider;
                    interactViewContainer.c();
                    dynamicBaseWidgetImp.r = interactViewContainer;
                } else {
                    dynamicBaseWidgetImp.j.getRenderRequest().getClass();
                    InteractViewContainer interactViewContainer = new InteractViewContainer(context);
                    interactViewContainer.a = context;
                    interactViewContainer.b = dynamicBaseWidgetImp;
                    interactViewContainer.c = textProvider;
                    interactViewContainer.j = 0;
                    interactViewContainer.k = 0;
                    interactViewContainer.c();
                    dynamicBaseWidgetImp.r = interactViewContainer;
                }
                dynamicBaseWidgetImp.f(dynamicBaseWidgetImp.r);
                dynamicBaseWidgetImp.r.setTag(2);
                // -1 is MATCH_PARENT for both width and height, so the container covers the whole
                // widget.
                dynamicBaseWidgetImp.addView(dynamicBaseWidgetImp.r, new FrameLayout.LayoutParams(-1, -1));
                AnimationCallback animationCallback = dynamicBaseWidgetImp.r.e;
                if (animationCallback != null) {
                    animationCallback.e();
                    return;
                }
                return;
            default:
                // Any mode other than 0 or 1 lands here; r stays null until mode 1 has run, hence
                // the null check.
                View container = dynamicBaseWidgetImp.r;
                if (container != null) {
                    container.setVisibility(8);
                }
                return;
        }
    }
}
