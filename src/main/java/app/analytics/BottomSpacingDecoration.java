/*
 * RecyclerView decoration that puts a fixed bottom gap under every item except the last, so no gap
 * follows the end of the list.
 */
package app.analytics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public BottomSpacingDecoration(int i) {
        this.spacing = i;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int adapterPosition;
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // With no adapter there is no item count, so the offsets are left untouched.
        if (recyclerView.getAdapter() != null) {
            adapterPosition = recyclerView.getChildAdapterPosition(view);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            Intrinsics.checkNotNull(adapter);
            // Example: with 5 items, positions 0 to 3 get the spacing and position 4 does not. A
            // view whose position is not yet known reports -1, and it also gets the spacing.
            if (adapterPosition != adapter.getItemCount() - 1) {
                rect.bottom = this.spacing;
            }
        }
    }
}
