/*
 * Click handler for TakeProfitStopLossDialogFragment. The stepper actions parse an input as an
 * int, move it by one, and store the result in both the fragment field and the EditText. The apply
 * action reads both inputs leniently, treating empty or unparsable text as 0, hands the two
 * numbers to a TpSlEventEmitter and dismisses the dialog. Stepping uses Integer.parseInt, so text
 * that is not a number throws, whereas applying never throws on the input text.
 */
package app.tpsl;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lannovia.app.databinding.DialogTakeProfitAndStopLossBinding;
import kotlin.jvm.internal.Intrinsics;

// action: 0/1 step the stop loss down/up, 2 applies both values, 3/other step the take profit down/up
public final class StepperClickListener implements View.OnClickListener {
    public final int action;
    public final DialogTakeProfitAndStopLossBinding binding;
    public final TakeProfitStopLossDialogFragment dialog;

    public StepperClickListener(DialogTakeProfitAndStopLossBinding binding, TakeProfitStopLossDialogFragment dialog, int n) {
        this.action = n;
        this.binding = binding;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        int action = this.action;
        TakeProfitStopLossDialogFragment takeProfitStopLossDialogFragment = this.dialog;
        DialogTakeProfitAndStopLossBinding closedDealBinding = this.binding;
        switch (action) {
            case 0: {
                int initialValue = TakeProfitStopLossDialogFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(closedDealBinding, "$this_with");
                Intrinsics.checkNotNullParameter(takeProfitStopLossDialogFragment, "this$0");
                EditText stopLossInput = closedDealBinding.stopLossInput;
                String stopLossStr = stopLossInput.getText().toString();
                if (!TextUtils.isEmpty(stopLossStr)) {
                    // The parsed value is stored even when it is not decremented. For example, "7"
                    // gives stopLoss 6 and shows "6"; "1" sets stopLoss to 1 and leaves the field
                    // as it is; "0" sets stopLoss to 0.
                    int parseIntRet = Integer.parseInt(stopLossStr);
                    takeProfitStopLossDialogFragment.stopLoss = parseIntRet;
                    if (parseIntRet > 1) {
                        parseIntRet--;
                        takeProfitStopLossDialogFragment.stopLoss = parseIntRet;
                        stopLossInput.setText(String.valueOf(parseIntRet));
                    }
                }
                return;
            }
            case 1: {
                int initialValue = TakeProfitStopLossDialogFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(closedDealBinding, "$this_with");
                Intrinsics.checkNotNullParameter(takeProfitStopLossDialogFragment, "this$0");
                EditText stopLossInput = closedDealBinding.stopLossInput;
                String stopLossStr2 = stopLossInput.getText().toString();
                if (!TextUtils.isEmpty(stopLossStr2)) {
                    // No upper bound is applied: "2147483647" overflows to Integer.MIN_VALUE.
                    stopLossInput.setText(String.valueOf(takeProfitStopLossDialogFragment.stopLoss = Integer.parseInt(stopLossStr2) + 1));
                }
                return;
            }
            case 2: {
                int initialValue = TakeProfitStopLossDialogFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(closedDealBinding, "$this_with");
                Intrinsics.checkNotNullParameter(takeProfitStopLossDialogFragment, "this$0");
                // toIntOrNull yields null for empty text, non-numeric text or a value beyond int
                // range. For example, "abc" and "99999999999" both become 0.
                Integer takeProfitRes = kotlin.text.StringsKt.toIntOrNull(closedDealBinding.takeProfitInput.getText().toString());
                int finalTp = takeProfitRes != null ? takeProfitRes.intValue() : 0;
                Integer stopLossRes = kotlin.text.StringsKt.toIntOrNull(closedDealBinding.stopLossInput.getText().toString());
                int finalSl = stopLossRes != null ? stopLossRes.intValue() : 0;
                // The emitter receives the values parsed here, not the dialog's takeProfit and
                // stopLoss fields, so applying does not depend on the steppers having run. No
                // range or profit check is made. The emitter is started before dismiss() is
                // called.
                new TpSlEventEmitter(takeProfitStopLossDialogFragment, finalTp, finalSl).launch();
                takeProfitStopLossDialogFragment.dismiss();
                return;
            }
            case 3: {
                int initialValue = TakeProfitStopLossDialogFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(closedDealBinding, "$this_with");
                Intrinsics.checkNotNullParameter(takeProfitStopLossDialogFragment, "this$0");
                EditText takeProfitInput = closedDealBinding.takeProfitInput;
                String takeProfitStr3 = takeProfitInput.getText().toString();
                // The floor test and the new value both come from the field text, so a typed 1
                // stays 1.
                if (!TextUtils.isEmpty(takeProfitStr3) && Integer.parseInt(takeProfitStr3) > 1) {
                    // For example, "8" sets takeProfit to 7 and shows "7". Non-numeric text throws
                    // NumberFormatException from parseInt.
                    takeProfitInput.setText(String.valueOf(takeProfitStopLossDialogFragment.takeProfit = Integer.parseInt(takeProfitStr3) - 1));
                }
                return;
            }
            default: {
                int initialValue = TakeProfitStopLossDialogFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(closedDealBinding, "$this_with");
                Intrinsics.checkNotNullParameter(takeProfitStopLossDialogFragment, "this$0");
                EditText takeProfitInput = closedDealBinding.takeProfitInput;
                String takeProfitStr4 = takeProfitInput.getText().toString();
                if (!TextUtils.isEmpty(takeProfitStr4)) {
                    // Increments with no upper bound and stores the result in both takeProfit and
                    // the field, so "3" becomes 4.
                    takeProfitInput.setText(String.valueOf(takeProfitStopLossDialogFragment.takeProfit = Integer.parseInt(takeProfitStr4) + 1));
                }
                return;
            }
        }
    }
}
