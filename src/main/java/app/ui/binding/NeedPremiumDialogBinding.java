/*
 * Holds the premium-required dialog's views as typed fields. inflate creates the layout and hands
 * its root to bind; bind casts that root and finds the four child views by id. Code that inflated
 * the layout elsewhere can call bind directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.lannovia.app.R;

/**
 * View binding of layout/need_premium_dialog (NeedPremiumDialogFragment): the title, the cause
 * message, the close button and the button that opens the shop.
 */
public final class NeedPremiumDialogBinding {
    public final FrameLayout root;
    public final TextView tvTitle;
    public final TextView tvMessage;
    public final ImageView btnClose;
    public final Button btnConfirm;

    public NeedPremiumDialogBinding(FrameLayout root, TextView tvTitle, TextView tvMessage, ImageView btnClose, Button btnConfirm) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static NeedPremiumDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false makes inflate return the layout's own root rather than the
        // parent, and bind needs that root as the FrameLayout. Attaching is done by hand below, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.need_premium_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NeedPremiumDialogBinding bind(View view) {
        // The cast throws ClassCastException unless the view passed is the layout's FrameLayout
        // root.
        return new NeedPremiumDialogBinding((FrameLayout) view, view.findViewById(R.id.tvTitle),
                view.findViewById(R.id.tvMessage), view.findViewById(R.id.btnClose), view.findViewById(R.id.btnConfirm));
    }
}
