/*
 * Collects the open-deal panel's views from a layout that is already inflated. bind looks up each
 * id under the root and stops at the first one that is absent. It builds the binding only after
 * all lookups succeed, so a returned instance has all eight views set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.lannovia.app.R;

/**
 * View binding of layout/lobby_trading_open_deal_layout (the trading screen's open-deal panel):
 * back, the two directions, the amount input, the multiplier, the TP/SL row and the open button.
 */
public final class OpenDealBinding {
    public final LinearLayout root;
    public final ImageButton btnBack;
    public final TextView textDealDown;
    public final TextView textDealUp;
    public final EditText input;
    public final TextView textSummaMultiplier;
    public final TextView textTakeProfitAndStopLoss;
    public final TextView relativeOpenDeal;
    public final ProgressBar pbLoading;

    /**
     * Private, so bind is the only way to build one and its null checks always apply.
     */
    private OpenDealBinding(LinearLayout root, ImageButton btnBack, TextView textDealDown, TextView textDealUp, EditText input, TextView textSummaMultiplier, TextView textTakeProfitAndStopLoss, TextView relativeOpenDeal, ProgressBar pbLoading) {
        this.root = root;
        this.btnBack = btnBack;
        this.textDealDown = textDealDown;
        this.textDealUp = textDealUp;
        this.input = input;
        this.textSummaMultiplier = textSummaMultiplier;
        this.textTakeProfitAndStopLoss = textTakeProfitAndStopLoss;
        this.relativeOpenDeal = relativeOpenDeal;
        this.pbLoading = pbLoading;
    }

    public static OpenDealBinding bind(View root) {
        // The ids are in constructor order: views[i] is cast to the type of the i-th parameter
        // below. Adding or reordering an id means changing both places together.
        int[] ids = {R.id.btnBack, R.id.textDealDown, R.id.textDealUp, R.id.input, R.id.textSummaMultiplier, R.id.textTakeProfitAndStopLoss, R.id.relativeOpenDeal, R.id.pbLoading};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches the root's descendants, not the root view itself.
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // Reports the id by its resource name rather than a raw integer, so the crash
                // shows which view is missing.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new OpenDealBinding((LinearLayout) root, (ImageButton) views[0], (TextView) views[1], (TextView) views[2], (EditText) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6], (ProgressBar) views[7]);
    }
}
