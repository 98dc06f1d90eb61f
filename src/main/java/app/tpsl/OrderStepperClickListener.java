/*
 * Click handler for TpSlDialogFragment, the dialog that edits the take profit and stop loss of an
 * open deal. The apply action takes each side in turn, take profit first. An empty field clears
 * that side. Text longer than ten characters, or a value that would already be hit at the deal's
 * current profit, is refused with a toast and ends the click. Accepted values are written both to
 * the fragment's fields and into a fresh DealItem copy, and only then is the trade event launched
 * and the dialog dismissed. The stepper actions parse the field text as a long, move it by one,
 * and store the result in both the fragment and the EditText.
 */
package app.tpsl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lannovia.app.R;

import app.model3.DealItem;
import app.ui.binding.TpSlBinding;
import kotlin.jvm.internal.Intrinsics;

// action: 0 validates and applies both values, 1/2 step the take profit down/up, 3/other step the stop loss down/up
public final class OrderStepperClickListener implements View.OnClickListener {
    public final int action;
    public final TpSlBinding binding;
    public final TpSlDialogFragment fragment;

    public OrderStepperClickListener(TpSlBinding binding, TpSlDialogFragment fragment, int n) {
        this.action = n;
        this.binding = binding;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        int action = this.action;
        TpSlDialogFragment tpSlDialogFragment = this.fragment;
        TpSlBinding tpSlBinding = this.binding;
        switch (action) {
            case 0: {
                int defaultFlag = TpSlDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(tpSlBinding, "$this_with");
                Intrinsics.checkNotNullParameter(tpSlDialogFragment, "this$0");
                String string2 = tpSlBinding.takeProfitInput.getText().toString();
                String string3 = tpSlBinding.stopLossInput.getText().toString();
                // With both fields empty, both values are zeroed and item is replaced in a single
                // copy. Control then goes straight to the event launch and dismissal, with no
                // profit checks.
                if (TextUtils.isEmpty(string2) && TextUtils.isEmpty(string3)) {
                    tpSlDialogFragment.takeProfit = 0L;
                    tpSlDialogFragment.stopLoss = 0L;
                    DealItem item = tpSlDialogFragment.item;
                    // item behaves like a Kotlin lateinit property: if it is still null, this
                    // throws UninitializedPropertyAccessException. The throw null after it is
                    // never reached.
                    if (item == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                        throw null;
                    }
                    tpSlDialogFragment.item = DealItem.copy(item, 0L, 0.0, 0, null, 0L, 0L, 0L, null, false, 127999);
                } else {
                    if (TextUtils.isEmpty(string2)) {
                        tpSlDialogFragment.takeProfit = 0L;
                        DealItem item = tpSlDialogFragment.item;
                        if (item == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("item");
                            throw null;
                        }
                        // An empty take-profit field clears only that side. The stop-loss field is
                        // still handled below.
                        tpSlDialogFragment.item = DealItem.copy(item, 0L, 0.0, 0, null, 0L, 0L, 0L, null, false, 129023);
                    } else {
                        // The length limit is checked before parsing, so text longer than ten
                        // characters is refused with a toast and the fragment's takeProfit is left
                        // unchanged. Text that is not a number, such as "1.5", reaches
                        // Long.parseLong, which throws NumberFormatException; it is not caught
                        // here.
                        if (string2.length() > 10) {
                            Context context = tpSlDialogFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                            String string = tpSlDialogFragment.getString(R.string.unable_to_set_take_profit_when_edit_deal);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            Toast.makeText(context, string, Toast.LENGTH_LONG).show();
                            return;
                        }
                        // The fragment's takeProfit is assigned before the profit check, so a
                        // value refused just below still remains in the field.
                        long takeProfit = tpSlDialogFragment.takeProfit = Long.parseLong(string2);
                        DealItem item = tpSlDialogFragment.item;
                        if (item == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("item");
                            throw null;
                        }
                        Double profit = item.profit;
                        // Take profit must be above the deal's current profit. For example, with
                        // profit 12.5, an input of 12 gives 12 <= 12.5 and is refused, while 13 is
                        // accepted. When profit is null the check is skipped.
                        if (profit != null && takeProfit <= profit) {
                            Context context = tpSlDialogFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                            String string = tpSlDialogFragment.getString(R.string.unable_to_set_take_profit_when_edit_deal);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            Toast.makeText(context, string, Toast.LENGTH_LONG).show();
                            return;
                        }
                        DealItem item2 = tpSlDialogFragment.item;
                        if (item2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("item");
                            throw null;
                        }
                        // The accepted take profit goes into the sixth argument of the copy. The
                        // stop-loss branch below writes its value into the fifth argument instead.
                        tpSlDialogFragment.item = DealItem.copy(item2, 0L, 0.0, 0, null, 0L, tpSlDialogFragment.takeProfit, 0L, null, false, 129023);
                    }
                    // This runs only after take profit has been accepted or cleared. A stop-loss
                    // refusal below therefore returns after takeProfit and item have already been
                    // updated, and the dialog stays open.
                    if (TextUtils.isEmpty(string3)) {
                        tpSlDialogFragment.stopLoss = 0L;
                        DealItem item = tpSlDialogFragment.item;
                        if (item == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("item");
                            throw null;
                        }
                        tpSlDialogFragment.item = DealItem.copy(item, 0L, 0.0, 0, null, 0L, 0L, 0L, null, false, 130047);
                    } else {
                        if (string3.length() > 10) {
                            Context context = tpSlDialogFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                            String string = tpSlDialogFragment.getString(R.string.unable_to_set_stop_loss_when_edit_deal);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            Toast.makeText(context, string, Toast.LENGTH_LONG).show();
                            return;
                        }
                        long stopLoss = tpSlDialogFragment.stopLoss = Long.parseLong(string3);
                        DealItem item = tpSlDialogFragment.item;
                        if (item == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("item");
                            throw null;
                        }
                        Double profit = item.profit;
                        // The stop loss is negated and must lie below the current profit. With
                        // profit -5.0, stopLoss 5 gives -5 >= -5 and is refused, while 6 gives -6
                        // and is accepted. With profit 3.0, any positive stop loss passes. When
                        // profit is null the check is skipped.
                        if (profit != null && stopLoss * -1 >= profit) {
                            Context context = tpSlDialogFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                            String string = tpSlDialogFragment.getString(R.string.unable_to_set_stop_loss_when_edit_deal);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            Toast.makeText(context, string, Toast.LENGTH_LONG).show();
                            return;
                        }
                        DealItem item2 = tpSlDialogFragment.item;
                        if (item2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("item");
                            throw null;
                        }
                        tpSlDialogFragment.item = DealItem.copy(item2, 0L, 0.0, 0, null, tpSlDialogFragment.stopLoss, 0L, 0L, null, false, 130047);
                    }
                }
                // This is reached only when neither side was refused. dismissAllowingStateLoss
                // still closes the dialog after the host has saved its state, where a plain
                // dismiss would throw.
                EmitTradeEventCoroutineKt.launchTradeEvent(tpSlDialogFragment);
                tpSlDialogFragment.dismissAllowingStateLoss();
                return;
            }
            case 1: {
                int defaultFlag = TpSlDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(tpSlBinding, "$this_with");
                Intrinsics.checkNotNullParameter(tpSlDialogFragment, "this$0");
                EditText takeProfitInput = tpSlBinding.takeProfitInput;
                String message = takeProfitInput.getText().toString();
                // The floor test reads the field text, so the typed value is bounded below by
                // 1.
                if (!TextUtils.isEmpty(message) && Long.parseLong(message) > 1L) {
                    // The text is parsed a second time for the new value. For example, "5" sets
                    // takeProfit to 4 and shows "4". An entry of "1" changes neither the field nor
                    // takeProfit.
                    takeProfitInput.setText(String.valueOf(tpSlDialogFragment.takeProfit = Long.parseLong(message) + -1L));
                }
                return;
            }
            case 2: {
                int defaultFlag = TpSlDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(tpSlBinding, "$this_with");
                Intrinsics.checkNotNullParameter(tpSlDialogFragment, "this$0");
                EditText takeProfitInput = tpSlBinding.takeProfitInput;
                String message = takeProfitInput.getText().toString();
                if (!TextUtils.isEmpty(message)) {
                    // No upper bound is applied: "9" becomes 10, and the new value is also stored
                    // in takeProfit.
                    takeProfitInput.setText(String.valueOf(tpSlDialogFragment.takeProfit = Long.parseLong(message) + 1L));
                }
                return;
            }
            case 3: {
                int defaultFlag = TpSlDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(tpSlBinding, "$this_with");
                Intrinsics.checkNotNullParameter(tpSlDialogFragment, "this$0");
                EditText stopLossInput = tpSlBinding.stopLossInput;
                String string8 = stopLossInput.getText().toString();
                if (!TextUtils.isEmpty(string8)) {
                    // Unlike the take-profit decrement, this stores the parsed value before the
                    // floor test. An entry of "1" therefore still sets stopLoss to 1, even though
                    // the field is left unchanged.
                    long stopLoss = Long.parseLong(string8);
                    tpSlDialogFragment.stopLoss = stopLoss;
                    if (stopLoss > 1L) {
                        // For example, "7" gives stopLoss 6, and 6 is written back to the field.
                        stopLossInput.setText(String.valueOf(tpSlDialogFragment.stopLoss = stopLoss + -1L));
                    }
                }
                return;
            }
            default: {
                int defaultFlag = TpSlDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(tpSlBinding, "$this_with");
                Intrinsics.checkNotNullParameter(tpSlDialogFragment, "this$0");
                EditText stopLossInput = tpSlBinding.stopLossInput;
                String string10 = stopLossInput.getText().toString();
                if (!TextUtils.isEmpty(string10)) {
                    // Increments with no upper bound and stores the result in both stopLoss and
                    // the field, so "4" becomes 5.
                    stopLossInput.setText(String.valueOf(tpSlDialogFragment.stopLoss = Long.parseLong(string10) + 1L));
                }
                return;
            }
        }
    }
}
