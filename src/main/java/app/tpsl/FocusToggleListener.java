/*
 * Focus listener that keeps a take-profit or stop-loss input in step with its switch and stepper
 * buttons. Action 0 drives the take-profit controls and any other number drives the stop-loss
 * controls. Gaining focus turns the switch on and enables both buttons with white text. Losing
 * focus while the field is empty turns the switch off, disables the buttons, draws them in the
 * stored color and resets the hint to "-". Losing focus with text still present changes nothing.
 */
package app.tpsl;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.lannovia.app.databinding.DialogTakeProfitAndStopLossBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FocusToggleListener implements View.OnFocusChangeListener {
    public final int action;
    public final DialogTakeProfitAndStopLossBinding binding;
    /**
     * Text color used for the stepper buttons while they are disabled; it is applied only on the
     * empty-field, focus-lost path.
     */
    public final int color;

    public FocusToggleListener(DialogTakeProfitAndStopLossBinding binding, int color, int n) {
        this.action = n;
        this.binding = binding;
        this.color = color;
    }

    public final void onFocusChange(View view, boolean focus) {
        int action = this.action;
        int color = this.color;
        DialogTakeProfitAndStopLossBinding closedDealBinding = this.binding;
        switch (action) {
            case 0: {
                int initialValue = TakeProfitStopLossDialogFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(closedDealBinding, "$this_with");
                // The binding types the switch as a TextView and the steppers as TextView and
                // View. They are cast to SwitchCompat and Button below, so a layout using other
                // widget classes would throw ClassCastException at this point.
                TextView takeProfitSwitch = closedDealBinding.takeProfitSwitch;
                TextView takeProfitIncrease = closedDealBinding.takeProfitIncrease;
                View takeProfitDecrease = closedDealBinding.takeProfitDecrease;
                // Focusing the field arms the controls at once, even before anything is typed, so
                // the user can start stepping right away.
                if (focus) {
                    ((SwitchCompat) takeProfitSwitch).setChecked(true);
                    Button decreaseButton = (Button) takeProfitDecrease;
                    decreaseButton.setEnabled(true);
                    Button increaseButton = (Button) takeProfitIncrease;
                    increaseButton.setEnabled(true);
                    decreaseButton.setTextColor(Color.WHITE);
                    increaseButton.setTextColor(Color.WHITE);
                } else if (TextUtils.isEmpty(closedDealBinding.takeProfitInput.getText().toString())) {
                    ((SwitchCompat) takeProfitSwitch).setChecked(false);
                    Button decreaseButton = (Button) takeProfitDecrease;
                    decreaseButton.setEnabled(false);
                    Button increaseButton = (Button) takeProfitIncrease;
                    increaseButton.setEnabled(false);
                    decreaseButton.setTextColor(color);
                    increaseButton.setTextColor(color);
                    // The hint is reset to a dash so that no stale hint value stays next to an
                    // empty, disabled field.
                    closedDealBinding.takeProfitHint.setText("-");
                }
                return;
            }
            default: {
                int initialValue = TakeProfitStopLossDialogFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(closedDealBinding, "$this_with");
                TextView stopLossSwitch = closedDealBinding.stopLossSwitch;
                TextView stopLossIncrease = closedDealBinding.stopLossIncrease;
                View stopLossDecrease = closedDealBinding.stopLossDecrease;
                // Same logic as the take-profit branch, applied to the stop-loss switch, stepper
                // buttons and hint.
                if (focus) {
                    ((SwitchCompat) stopLossSwitch).setChecked(true);
                    Button decreaseButton = (Button) stopLossDecrease;
                    decreaseButton.setEnabled(true);
                    Button increaseButton = (Button) stopLossIncrease;
                    increaseButton.setEnabled(true);
                    decreaseButton.setTextColor(Color.WHITE);
                    increaseButton.setTextColor(Color.WHITE);
                } else if (TextUtils.isEmpty(closedDealBinding.stopLossInput.getText().toString())) {
                    ((SwitchCompat) stopLossSwitch).setChecked(false);
                    Button decreaseButton = (Button) stopLossDecrease;
                    decreaseButton.setEnabled(false);
                    Button increaseButton = (Button) stopLossIncrease;
                    increaseButton.setEnabled(false);
                    decreaseButton.setTextColor(color);
                    increaseButton.setTextColor(color);
                    closedDealBinding.stopLossHint.setText("-");
                }
                return;
            }
        }
    }
}
