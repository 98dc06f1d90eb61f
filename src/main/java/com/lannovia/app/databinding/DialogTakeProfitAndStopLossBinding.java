/*
 * Holds the take-profit / stop-loss dialog's views, taking each one as a plain View and casting it
 * to its widget type in the constructor. The steppers and inputs are stored twice, under a role
 * name and under a second name, and both fields point at the same object. A change made to such a
 * view through either name is therefore seen through the other. The constructor's parameter order
 * differs from the field order, so callers must pass views in parameter order.
 */
package com.lannovia.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * View binding of layout/dialog_take_profit_and_stop_loss (the open-deal take-profit / stop-loss
 * dialog), built by TakeProfitStopLossDialogFragment from its own lookups (the views in the order of
 * their ids). The dialog names the views by role; its stepper and focus listeners read the same views
 * under their names (increase/decrease, input, hint).
 */
public final class DialogTakeProfitAndStopLossBinding {
    public final LinearLayout root;
    public final Button cancelButton;
    public final Button minusStopLossButton;
    public final Button minusTakeProfitButton;
    public final Button plusStopLossButton;
    public final Button plusTakeProfitButton;
    public final Button setButton;
    public final EditText stopLossEdit;
    public final EditText takeProfitEdit;
    public final ImageView arrowImage;
    public final ImageView closeImage;
    public final SwitchCompat takeProfitSwitch;
    public final SwitchCompat stopLossSwitch;
    public final TextView currencyText;
    public final TextView currencyCostText;
    public final TextView stopLossLabel;
    public final TextView takeProfitLabel;
    public final TextView titleText;
    public final TextView stopLossHint;
    public final TextView takeProfitHint;
    // The listeners' names for the steppers and inputs.
    public final Button takeProfitIncrease;
    public final Button takeProfitDecrease;
    public final Button stopLossIncrease;
    public final Button stopLossDecrease;
    public final EditText takeProfitInput;
    public final EditText stopLossInput;

    /**
     * Each cast throws ClassCastException if a passed view is not the expected widget, which
     * exposes a mismatched argument at construction. For example, passing an EditText as btnCancel
     * fails at the first cast. A null argument casts to null without error.
     */
    public DialogTakeProfitAndStopLossBinding(LinearLayout root, View btnCancel, View btnMinusStopLoss, View btnMinusTakeProfit,
            View btnPlusStopLoss, View btnPlusTakeProfit, View btnSet, View editStopLoss, View editTakeProfit, View imageArrow,
            View imageClose, View switchProfit, View switchStopLoss, View textCurrency, View textCurrencyCost,
            View textDialogStopLoss, View textDialogTakeProfit, View textTitle, View tvSL, View tvTP) {
        this.root = root;
        this.cancelButton = (Button) btnCancel;
        this.minusStopLossButton = (Button) btnMinusStopLoss;
        this.minusTakeProfitButton = (Button) btnMinusTakeProfit;
        this.plusStopLossButton = (Button) btnPlusStopLoss;
        this.plusTakeProfitButton = (Button) btnPlusTakeProfit;
        this.setButton = (Button) btnSet;
        this.stopLossEdit = (EditText) editStopLoss;
        this.takeProfitEdit = (EditText) editTakeProfit;
        this.arrowImage = (ImageView) imageArrow;
        this.closeImage = (ImageView) imageClose;
        // switchProfit feeds takeProfitSwitch and switchStopLoss feeds stopLossSwitch, so the
        // fields match the parameters by role.
        this.takeProfitSwitch = (SwitchCompat) switchProfit;
        this.stopLossSwitch = (SwitchCompat) switchStopLoss;
        this.currencyText = (TextView) textCurrency;
        this.currencyCostText = (TextView) textCurrencyCost;
        this.stopLossLabel = (TextView) textDialogStopLoss;
        this.takeProfitLabel = (TextView) textDialogTakeProfit;
        this.titleText = (TextView) textTitle;
        this.stopLossHint = (TextView) tvSL;
        this.takeProfitHint = (TextView) tvTP;
        // These aliases read the role fields assigned above, so they must stay after those
        // assignments.
        this.takeProfitIncrease = plusTakeProfitButton;
        this.takeProfitDecrease = minusTakeProfitButton;
        this.stopLossIncrease = plusStopLossButton;
        this.stopLossDecrease = minusStopLossButton;
        this.takeProfitInput = takeProfitEdit;
        this.stopLossInput = stopLossEdit;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
