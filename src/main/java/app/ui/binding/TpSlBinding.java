/*
 * Groups the take-profit / stop-loss dialog's views, which the caller passes in, one argument per
 * view. The eight extra names are derived from those same arguments rather than passed separately.
 * As a result, every alias refers to the very object its id-named field holds. There are 17
 * parameters and 25 fields.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * View binding of layout/fragment_dialog_take_profit_stop_loss (an open deal's take-profit /
 * stop-loss dialog, TpSlDialogFragment), built from the dialog's own lookups. The fields carry the
 * views' ids; the switch, focus and stepper listeners read the inputs and steppers under their names
 * too (tpInput/takeProfitInput, inputView/stopLossInput, tpPlus, tpMinus, slPlus, slMinus).
 */
public final class TpSlBinding {
    public final LinearLayout root;
    public final Button btnCancel;
    public final Button btnMinusStopLoss;
    public final Button btnMinusTakeProfit;
    public final Button btnPlusStopLoss;
    public final Button btnPlusTakeProfit;
    public final Button btnSet;
    public final EditText editStopLoss;
    public final EditText editTakeProfit;
    public final ImageView imageClose;
    public final SwitchCompat switchProfit;
    public final SwitchCompat switchStopLoss;
    public final TextView textDialogStopLoss;
    public final TextView textDialogTakeProfit;
    public final TextView textTitle;
    public final TextView tvSL;
    public final TextView tvTP;
    // The listeners' names for the same views.
    public final EditText takeProfitInput;
    public final EditText stopLossInput;
    /**
     * tpInput is a second alias of editTakeProfit alongside takeProfitInput, so three fields name
     * one EditText. Text or listeners set through any of them land on the same view.
     */
    public final EditText tpInput;
    /**
     * Likewise, inputView and stopLossInput both name editStopLoss.
     */
    public final EditText inputView;
    public final Button tpPlus;
    public final Button tpMinus;
    public final Button slPlus;
    public final Button slMinus;

    /**
     * Takes only the 17 view arguments and checks none of them for null. A null view therefore
     * also leaves its aliases null.
     */
    public TpSlBinding(LinearLayout root, Button btnCancel, Button btnMinusStopLoss, Button btnMinusTakeProfit, Button btnPlusStopLoss,
            Button btnPlusTakeProfit, Button btnSet, EditText editStopLoss, EditText editTakeProfit, ImageView imageClose,
            SwitchCompat switchProfit, SwitchCompat switchStopLoss, TextView textDialogStopLoss, TextView textDialogTakeProfit,
            TextView textTitle, TextView tvSL, TextView tvTP) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnMinusStopLoss = btnMinusStopLoss;
        this.btnMinusTakeProfit = btnMinusTakeProfit;
        this.btnPlusStopLoss = btnPlusStopLoss;
        this.btnPlusTakeProfit = btnPlusTakeProfit;
        this.btnSet = btnSet;
        this.editStopLoss = editStopLoss;
        this.editTakeProfit = editTakeProfit;
        this.imageClose = imageClose;
        this.switchProfit = switchProfit;
        this.switchStopLoss = switchStopLoss;
        this.textDialogStopLoss = textDialogStopLoss;
        this.textDialogTakeProfit = textDialogTakeProfit;
        this.textTitle = textTitle;
        this.tvSL = tvSL;
        this.tvTP = tvTP;
        // Aliases are copied from the parameters, not looked up again, so each is the same
        // instance as its id-named field. For example, tpPlus == btnPlusTakeProfit holds by
        // reference.
        this.takeProfitInput = editTakeProfit;
        this.stopLossInput = editStopLoss;
        this.tpInput = editTakeProfit;
        this.inputView = editStopLoss;
        // The stepper aliases pair tp* with the take-profit buttons and sl* with the stop-loss
        // ones. Mixing them here would hand listeners that read tpPlus the stop-loss button
        // instead.
        this.tpPlus = btnPlusTakeProfit;
        this.tpMinus = btnMinusTakeProfit;
        this.slPlus = btnPlusStopLoss;
        this.slMinus = btnMinusStopLoss;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
