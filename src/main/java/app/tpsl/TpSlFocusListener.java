/*
 * Focus handler for the take-profit and stop-loss inputs of TpSlDialogFragment. It keeps each
 * row's switch and stepper buttons in step with whether the user is editing that row. Gaining
 * focus turns the row on; losing focus turns it off only if the input is empty, and then shows a
 * dash in the row's summary text. It works on the binding and disabled color it was built with,
 * not on the fragment's fields.
 */
package app.tpsl;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.binding.TpSlBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TpSlFocusListener implements View.OnFocusChangeListener {
    public final int index;
    public final TpSlBinding binding;
    /**
     * The gray text color used for stepper buttons when a row is off.
     */
    public final int disabledColor;

    public TpSlFocusListener(TpSlBinding tpSlBinding, int disabledColor, int index) {
        this.index = index;
        this.binding = tpSlBinding;
        this.disabledColor = disabledColor;
    }

    // Index 0 handles the take-profit input, any other index the stop-loss input.
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = this.index;
        int color = this.disabledColor;
        TpSlBinding tpSlBinding = this.binding;
        switch (i) {
            case 0:
                int flag = TpSlDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(tpSlBinding, "$this_with");
                SwitchCompat swProfit = tpSlBinding.switchProfit;
                Button btnPlus = tpSlBinding.btnPlusTakeProfit;
                Button btnMinus = tpSlBinding.btnMinusTakeProfit;
                if (hasFocus) {
                    // setChecked calls the switch's OnCheckedChangeListener, set by the dialog,
                    // whenever the checked state actually changes.
                    swProfit.setChecked(true);
                    btnMinus.setEnabled(true);
                    btnPlus.setEnabled(true);
                    // disabledColor is used only for the off state.
                    btnMinus.setTextColor(Color.WHITE);
                    btnPlus.setTextColor(Color.WHITE);
                    return;
                } else if (TextUtils.isEmpty(tpSlBinding.editTakeProfit.getText().toString())) {
                    swProfit.setChecked(false);
                    btnMinus.setEnabled(false);
                    btnPlus.setEnabled(false);
                    btnMinus.setTextColor(color);
                    btnPlus.setTextColor(color);
                    // The dash is written only when switching off; gaining focus leaves this
                    // summary text unchanged.
                    tpSlBinding.textDialogTakeProfit.setText("-");
                }
                return;
            default:
                int flag2 = TpSlDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(tpSlBinding, "$this_with");
                SwitchCompat swStop = tpSlBinding.switchStopLoss;
                Button btnPlus2 = tpSlBinding.btnPlusStopLoss;
                Button btnMinus2 = tpSlBinding.btnMinusStopLoss;
                if (hasFocus) {
                    swStop.setChecked(true);
                    btnMinus2.setEnabled(true);
                    btnPlus2.setEnabled(true);
                    btnMinus2.setTextColor(Color.WHITE);
                    btnPlus2.setTextColor(Color.WHITE);
                    return;
                } else if (TextUtils.isEmpty(tpSlBinding.editStopLoss.getText().toString())) {
                    swStop.setChecked(false);
                    btnMinus2.setEnabled(false);
                    btnPlus2.setEnabled(false);
                    btnMinus2.setTextColor(color);
                    btnPlus2.setTextColor(color);
                    tpSlBinding.textDialogStopLoss.setText("-");
                }
                return;
        }
    }
}
