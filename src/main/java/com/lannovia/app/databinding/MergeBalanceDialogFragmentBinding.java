/*
 * Binds the balance-merge dialog's buttons, ticket image and texts, plus an int variant. inflate
 * builds the tree unattached and passes it to bind, which checks five ids in order before calling
 * the public constructor. Callers that look up views themselves can call that constructor directly
 * with any variant.
 */
package com.lannovia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannovia.app.R;

/**
 * View binding of layout/merge_balance_dialog_fragment (BalanceDialogFragment, which looks its views up
 * itself and builds this); variant is the number the decompiled caller passes.
 */
public final class MergeBalanceDialogFragmentBinding {
    /**
     * root is a public field, so it can be read directly as well as through getRoot.
     */
    public final FrameLayout root;
    public final ImageView btnClose;
    public final Button btnConfirm;
    public final ImageView ivTicket;
    public final TextView tvRewardTicket;
    public final TextView tvTitle;
    public final int variant;

    /**
     * The constructor stores its arguments without checks, so a caller may pass null views; only
     * bind guarantees all five are non-null.
     */
    public MergeBalanceDialogFragmentBinding(FrameLayout root, ImageView btnClose, Button btnConfirm, ImageView ivTicket, TextView tvRewardTicket, TextView tvTitle, int variant) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.ivTicket = ivTicket;
        this.tvRewardTicket = tvRewardTicket;
        this.tvTitle = tvTitle;
        this.variant = variant;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static MergeBalanceDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.merge_balance_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MergeBalanceDialogFragmentBinding bind(View rootView) {
        // Lookup order is btnClose, btnConfirm, ivTicket, tvRewardTicket, tvTitle. id follows
        // along, so the exception names the first missing view, such as tvRewardTicket when it
        // alone is missing.
        int id = R.id.btnClose;
        ImageView btnClose = rootView.findViewById(id);
        if (btnClose != null) {
            id = R.id.btnConfirm;
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm != null) {
                id = R.id.ivTicket;
                ImageView ivTicket = rootView.findViewById(id);
                if (ivTicket != null) {
                    id = R.id.tvRewardTicket;
                    TextView tvRewardTicket = rootView.findViewById(id);
                    if (tvRewardTicket != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = rootView.findViewById(id);
                        if (tvTitle != null) {
                            // Every binding from bind carries variant 1, whatever value a direct
                            // constructor caller may pass.
                            return new MergeBalanceDialogFragmentBinding((FrameLayout) rootView, btnClose, btnConfirm, ivTicket, tvRewardTicket, tvTitle, 1);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
