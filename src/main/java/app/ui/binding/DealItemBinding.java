/*
 * Collects the views of one trader-deal row for the code that fills the row and reacts to it. The
 * constructor stores the root and twenty-two views it is given, without lookups or checks. It then
 * points eight more fields at some of those same objects. Both names refer to a single view, so a
 * value set or a listener attached through one name is visible through the other. No separate
 * views stand behind the second names.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/**
 * View binding of layout/trader_deal_item, a deal row of a trader's deals (DealListAdapter looks the views up
 * and builds it; kind 26 of dispatch.DispatchRunnable shows its progress bar while the deal loads). The deal row's
 * holder knows it as TradeDealItemBinding.
 */
public final class DealItemBinding {
    public final ConstraintLayout root;
    public final EditText editMultiplier;
    public final EditText editSumma;
    public final ImageView ivDirection;
    public final LinearLayout linEditStopLossProfit;
    public final RelativeLayout linStopAndProfit;
    public final ProgressBar progressBar;
    public final RelativeLayout relativeArrowDown;
    public final RelativeLayout relativeArrowUp;
    public final SwitchCompat switchProfitStopLoss;
    public final TextView textSL;
    public final TextView textStopLoss;
    public final TextView textTP;
    public final TextView textTakeProfit;
    public final TextView textTakeProfitAndStopLoss;
    public final TextView tvCopy;
    public final TextView tvCurrency;
    public final TextView tvDescription;
    public final TextView tvDirectionTitle;
    public final TextView tvMultiplierTitle;
    public final TextView tvPriceTitle;
    public final TextView tvProfit;
    /**
     * Setting this Group's visibility shows or hides every view it references at once.
     */
    public final Group vgCopyDeal;
    // The same views under the names the deal row's holder reads them (deals.DealViewHolder, DealToggleClickListener).
    public final EditText editSum;
    public final TextView textDirection;
    public final TextView textSum;
    public final TextView textMultiplier;
    public final TextView textCopyDeal;
    public final TextView textTakeProfitStopLoss;
    public final TextView textTp;
    public final TextView textSl;

    /**
     * Parameter order matters because most slots are TextView. Swapping two arguments compiles
     * cleanly and only shows up as wrong text or wrong listeners on screen.
     */
    public DealItemBinding(ConstraintLayout root, EditText editMultiplier, EditText editSumma, ImageView ivDirection,
            LinearLayout linEditStopLossProfit, RelativeLayout linStopAndProfit, ProgressBar progressBar,
            RelativeLayout relativeArrowDown, RelativeLayout relativeArrowUp, SwitchCompat switchProfitStopLoss,
            TextView textSL, TextView textStopLoss, TextView textTP, TextView textTakeProfit,
            TextView textTakeProfitAndStopLoss, TextView tvCopy, TextView tvCurrency, TextView tvDescription,
            TextView tvDirectionTitle, TextView tvMultiplierTitle, TextView tvPriceTitle, TextView tvProfit,
            Group vgCopyDeal) {
        this.root = root;
        this.editMultiplier = editMultiplier;
        this.editSumma = editSumma;
        this.ivDirection = ivDirection;
        this.linEditStopLossProfit = linEditStopLossProfit;
        this.linStopAndProfit = linStopAndProfit;
        this.progressBar = progressBar;
        this.relativeArrowDown = relativeArrowDown;
        this.relativeArrowUp = relativeArrowUp;
        this.switchProfitStopLoss = switchProfitStopLoss;
        this.textSL = textSL;
        this.textStopLoss = textStopLoss;
        this.textTP = textTP;
        this.textTakeProfit = textTakeProfit;
        this.textTakeProfitAndStopLoss = textTakeProfitAndStopLoss;
        this.tvCopy = tvCopy;
        this.tvCurrency = tvCurrency;
        this.tvDescription = tvDescription;
        this.tvDirectionTitle = tvDirectionTitle;
        this.tvMultiplierTitle = tvMultiplierTitle;
        this.tvPriceTitle = tvPriceTitle;
        this.tvProfit = tvProfit;
        this.vgCopyDeal = vgCopyDeal;
        // The pairing does not follow the names alone: textSum refers to tvPriceTitle, and
        // textCopyDeal refers to tvCopy. Changing one of these assignments moves what the row's
        // holder writes into a different view, while the view under the original name is left
        // unchanged.
        this.editSum = editSumma;
        this.textDirection = tvDirectionTitle;
        this.textSum = tvPriceTitle;
        this.textMultiplier = tvMultiplierTitle;
        this.textCopyDeal = tvCopy;
        this.textTakeProfitStopLoss = textTakeProfitAndStopLoss;
        this.textTp = textTP;
        this.textSl = textSL;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
