package app.sections;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannovia.app.databinding.CommonSectionItemBinding;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableItemsHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_TYPE = 0;

    public final CommonSectionItemBinding state;
    public final Function1 onSelect;

    public SelectableItemsHolder(CommonSectionItemBinding state, Function1 onSelect) {
        // The binding root becomes the holder's item view and must be a ConstraintLayout, or this
        // cast throws.
        super(state.root);
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        this.state = state;
        this.onSelect = onSelect;
    }
}
