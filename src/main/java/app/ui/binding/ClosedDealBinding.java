/*
 * Carries the views of one closed-deal row, so the code filling the row need not look them up
 * again. The constructor only stores what it receives, with no lookups and no checks, so whoever
 * builds it must pass every view. Five more fields are aliases that hold the same view objects as
 * existing fields. Writing a caption through either name therefore changes one and the same view.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of layout/item_closed_deal, a closed deal's row (DealAdapter looks the views up and builds it;
 * ClosedDealViewHolder fills it). The row's captions are also named by what they label.
 */
public final class ClosedDealBinding {
    public final LinearLayout root;
    public final Button btnRollback;
    public final LinearLayout containerExpanded;
    public final ImageView imageArrow;
    public final ImageView ivExpanded;
    public final TextView textClosePrice;
    public final TextView textClosePriceTitle;
    public final TextView textDateClose;
    public final TextView textDateCloseTitle;
    public final TextView textDateOpen;
    public final TextView textDateOpenTitle;
    public final TextView textInfoVolume;
    public final TextView textOpenPrice;
    public final TextView textOpenPriceTitle;
    public final TextView textOtherInfo;
    public final TextView textPairCurrencyBig;
    public final TextView textProfit;
    public final TextView textProfit2;
    public final TextView textVolume;
    public final TextView tvReceived;
    public final TextView dateOpenedLabel;
    public final TextView priceOpenedLabel;
    public final TextView dateClosedLabel;
    public final TextView priceClosedLabel;
    public final TextView profitLabel;

    /**
     * Arguments are positional, and most share the type TextView. Swapping two of them compiles
     * but puts data in the wrong place on screen, so keep this order in step with the code that
     * builds the binding.
     */
    public ClosedDealBinding(LinearLayout root, Button btnRollback, LinearLayout containerExpanded,
            ImageView imageArrow, ImageView ivExpanded, TextView textClosePrice, TextView textClosePriceTitle,
            TextView textDateClose, TextView textDateCloseTitle, TextView textDateOpen, TextView textDateOpenTitle,
            TextView textInfoVolume, TextView textOpenPrice, TextView textOpenPriceTitle, TextView textOtherInfo,
            TextView textPairCurrencyBig, TextView textProfit, TextView textProfit2, TextView textVolume,
            TextView tvReceived) {
        this.root = root;
        this.btnRollback = btnRollback;
        this.containerExpanded = containerExpanded;
        this.imageArrow = imageArrow;
        this.ivExpanded = ivExpanded;
        this.textClosePrice = textClosePrice;
        this.textClosePriceTitle = textClosePriceTitle;
        this.textDateClose = textDateClose;
        this.textDateCloseTitle = textDateCloseTitle;
        this.textDateOpen = textDateOpen;
        this.textDateOpenTitle = textDateOpenTitle;
        this.textInfoVolume = textInfoVolume;
        this.textOpenPrice = textOpenPrice;
        this.textOpenPriceTitle = textOpenPriceTitle;
        this.textOtherInfo = textOtherInfo;
        this.textPairCurrencyBig = textPairCurrencyBig;
        this.textProfit = textProfit;
        this.textProfit2 = textProfit2;
        this.textVolume = textVolume;
        this.tvReceived = tvReceived;
        // dateOpenedLabel, priceOpenedLabel, dateClosedLabel and priceClosedLabel are the four
        // title views, and profitLabel is tvReceived rather than either profit view. For example,
        // setting profitLabel's text changes what tvReceived shows, while textProfit and
        // textProfit2 stay untouched.
        this.dateOpenedLabel = textDateOpenTitle;
        this.priceOpenedLabel = textOpenPriceTitle;
        this.dateClosedLabel = textDateCloseTitle;
        this.priceClosedLabel = textClosePriceTitle;
        this.profitLabel = tvReceived;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
