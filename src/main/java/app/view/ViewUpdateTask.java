/*
 * Runnable that updates a view belonging to a DynamicBaseWidgetImp: mode 0 replaces the view's
 * background, and any other mode may make the view and the widget visible.
 */
package app.view;

import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidgetImp;

public final class ViewUpdateTask implements Runnable {
    public final int mode;
    public final View view;
    public final DynamicBaseWidgetImp widget;

    public ViewUpdateTask(DynamicBaseWidgetImp dynamicBaseWidgetImp, View view, int i) {
        this.mode = i;
        this.widget = dynamicBaseWidgetImp;
        this.view = view;
    }

    @Override
    public final void run() {
        int i = this.mode;
        View view = this.view;
        DynamicBaseWidgetImp dynamicBaseWidgetImp = this.widget;
        switch (i) {
            case 0:
                try {
                    // The drawable comes from widget.d applied to j's background colour and true;
                    // a null j throws inside the try and leaves the background unchanged.
                    view.setBackground(dynamicBaseWidgetImp.d(dynamicBaseWidgetImp.j.getBgColor(), true));
                    return;
                } catch (Exception e) {
                    // Background update failures are ignored.
                    return;
                }
            default:
                // When a0 is set, nothing changes; otherwise both get visibility 0, which is
                // View.VISIBLE.
                if (dynamicBaseWidgetImp.i.i.c.a0 != null) {
                    return;
                }
                view.setVisibility(0);
                dynamicBaseWidgetImp.setVisibility(0);
                return;
        }
    }
}
