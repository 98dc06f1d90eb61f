package com.lannovia.app.databinding;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of layout/multiplier_dialog_fragment. MultiplierDialogFragment looks the list up
 * itself and passes it in.
 */
public final class MultiplierDialogFragmentBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;

    public MultiplierDialogFragmentBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
