package app.sections;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.ViewModelParams;

import bn.l_2;

import c2.u1_2;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableItemsHolder extends u1_2 {

    public static final int DEFAULT_TYPE = 0;

    public final ViewModelParams state;
    public final l_2 onSelect;

    public SelectableItemsHolder(ViewModelParams state, l_2 onSelect) {
        // The binding root becomes the holder's item view and must be a ConstraintLayout, or this
        // cast throws.
        super((ConstraintLayout) state.root);
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        this.state = state;
        this.onSelect = onSelect;
    }
}
