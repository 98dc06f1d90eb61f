/*
 * Holds one wallet operation row: the OperationsAdapter that created it and the Wrapper binding,
 * whose primary view, cast to ConstraintLayout, becomes the row's root.
 */
package app.wallet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth2.Wrapper;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
public final class OperationViewHolder extends ViewHolder {
    public final OperationsAdapter adapter;
    public final Wrapper binding;

    public OperationViewHolder(OperationsAdapter operationsAdapter, Wrapper wrapper) {
        super(wrapper.kind != 14 ? (ConstraintLayout) wrapper.primary : (ConstraintLayout) wrapper.primary);
        this.adapter = operationsAdapter;
        this.binding = wrapper;
    }
}
