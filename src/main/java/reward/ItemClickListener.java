/*
 * One click listener shared by three uses, chosen by mode, with its three Object fields cast
 * differently for each mode. Mode 0 opens a website activity using the host context's activity, an
 * ad session and a string. Mode 1 copies a checkbox state into a list item and updates a
 * configuration detail activity's selection set. Other modes forward the item to the holder's
 * click listener.
 */
package reward;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import com.bytedance.sdk.openadsdk.activity.TTWebsiteActivity;
import com.google.android.ads.mediationtestsuite.activities.ConfigurationItemDetailActivity;

import java.util.HashSet;

import adapter.ItemViewHolder;

import admodel.AdSession;

import host.HostContext;

import items.ItemDescriptor;
import items.ListItem;
import items.SelectableItem;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final Object source;
    public final Object item;
    public final Object extra;

    public ItemClickListener(Object page, Object aPage, Object cond, int entryindex) {
        this.mode = entryindex;
        this.source = page;
        this.item = aPage;
        this.extra = cond;
    }

    @Override
    public final void onClick(View v) {
        // The constructor arguments must match the chosen mode. A cast outside a try block throws
        // on a mismatch, while mode 0 catches every Throwable and prints it.
        switch (this.mode) {
            case 0:
                try {
                    TTWebsiteActivity.a((Activity) ((HostContext) this.source).context, (AdSession) this.item, (String) this.extra);
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
            case 1:
                // The checked flag is copied from the checkbox before the activity cast, so it is
                // already set even if that cast fails.
                if (((ItemViewHolder) this.source).checkListener != null) {
                    ((ListItem) this.item).checked = ((CheckBox) this.extra).isChecked();
                    try {
                        ConfigurationItemDetailActivity activity = (ConfigurationItemDetailActivity) ((ItemViewHolder) this.source).checkListener;
                        SelectableItem selected = (SelectableItem) ((ListItem) this.item);
                        HashSet selection = activity.g;
                        // Adding or removing by the checked state keeps the set in step with the
                        // checkbox, and the HashSet ignores repeated adds of the same item.
                        if (selected.checked) {
                            selection.add(selected);
                        } else {
                            selection.remove(selected);
                        }
                        activity.p();
                        return;
                    } catch (ClassCastException e) {
                        Log.e("gma_test", e.getLocalizedMessage());
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Without a click listener the click is ignored.
                if (((ItemViewHolder) this.source).clickListener != null) {
                    try {
                        ((ItemViewHolder) this.source).clickListener.onItemClick((ListItem) this.item);
                        return;
                    } catch (ClassCastException e) {
                        Log.w("gma_test", "Item not selectable: " + ((ItemDescriptor) this.extra).toString());
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
