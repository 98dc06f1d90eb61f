/*
 * RecyclerView holder for one section row. It keeps the row's view binding and the Function1 to
 * call when that row is selected.
 */
package app.sections;

import com.lannovia.app.databinding.CommonSectionItemBinding;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableItemsHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_TYPE = 0;

    public final CommonSectionItemBinding state;
    public final Function1 onSelect;

    public SelectableItemsHolder(CommonSectionItemBinding state, Function1 onSelect) {
        // The binding root (a ConstraintLayout) becomes the holder's item view.
        super(state.root);
        // Only onSelect is null-checked here. A null binding would already have failed when
        // state.root was read in the super call.
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        this.state = state;
        this.onSelect = onSelect;
    }
}
