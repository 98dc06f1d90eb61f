/*
 * Binds the notification-permission prompt's title, description, hint, allow button and skip text.
 * inflate creates the tree unattached and adds it to the parent if asked before handing it to
 * bind. bind looks up the five children in a nested chain and calls the private constructor only
 * when all of them exist.
 */
package com.lannovia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannovia.app.R;

/**
 * View binding of layout/notification_permission_dialog: the prompt's texts, the allow button and
 * the skip link.
 */
public final class NotificationPermissionDialogBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView tvDesc;
    public final TextView tvHint;
    public final Button btnOk;
    public final TextView tvSkip;

    private NotificationPermissionDialogBinding(LinearLayout rootView, TextView tvTitle, TextView tvDesc, TextView tvHint, Button btnOk, TextView tvSkip) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.tvHint = tvHint;
        this.btnOk = btnOk;
        this.tvSkip = tvSkip;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument form with a null parent and no attaching.
     */
    public static NotificationPermissionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NotificationPermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; when attachToParent is true addView does it, and a
        // null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.notification_permission_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NotificationPermissionDialogBinding bind(View rootView) {
        // Checks run in the order tvTitle, tvDesc, tvHint, btnOk, tvSkip. Since id is updated
        // before each lookup, a missing tvHint gives a message naming tvHint even if later views
        // are missing too.
        int id = R.id.tvTitle;
        TextView tvTitle = rootView.findViewById(id);
        if (tvTitle != null) {
            id = R.id.tvDesc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc != null) {
                id = R.id.tvHint;
                TextView tvHint = rootView.findViewById(id);
                if (tvHint != null) {
                    id = R.id.btnOk;
                    Button btnOk = rootView.findViewById(id);
                    if (btnOk != null) {
                        id = R.id.tvSkip;
                        TextView tvSkip = rootView.findViewById(id);
                        if (tvSkip != null) {
                            // The root cast throws ClassCastException unless the root is a
                            // LinearLayout.
                            return new NotificationPermissionDialogBinding((LinearLayout) rootView, tvTitle, tvDesc, tvHint, btnOk, tvSkip);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
