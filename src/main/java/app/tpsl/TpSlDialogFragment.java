/*
 * Dialog for editing a deal's take-profit and stop-loss amounts. onCreateView reports the screen
 * event, inflates the layout and binds every view, failing with the name of the first missing
 * view. onViewCreated reads the DealItem from the "ITEM" argument, localizes the labels, seeds
 * takeProfit and stopLoss from the item, sets each row on or off, and wires the switch, focus,
 * stepper and button listeners. Those listeners share the binding and this fragment's amount
 * fields, and cancel and close restore the values held before seeding. eventsProvider and
 * localization must be set before the view is created.
 */
package app.tpsl;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.lannovia.app.R;

import java.io.Serializable;

import app.analytics.EventReporter;
import app.analytics.Localization;
import app.analytics.LocalizationKey;
import app.analytics.DealScreenEvent;

import app.model3.DealItem;

import app.signup.BaseDialogFragment;

import app.locale.ValueFetcher;

import app.ui.binding.TpSlBinding;

import ads.protocol.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TpSlDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Sentinel for an amount that is not set: item amounts above it are copied, and a field equal
     * to it leaves its row switched off.
     */
    private static final long INITIALIZED = 0;
    public ValueFetcher dataSource;
    /**
     * Read only through getLocalization, which throws if it was never assigned.
     */
    public Localization localization;
    /**
     * Must be assigned before onCreateView; if it is null, that method throws before anything is
     * inflated.
     */
    public EventReporter eventsProvider;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    public TpSlBinding binding;
    /**
     * onViewCreated replaces it only when the "ITEM" argument holds a DealItem; otherwise a value
     * assigned earlier is kept.
     */
    public DealItem item;
    /**
     * Working amounts shared with the listeners; a value of 0 shows the row as off.
     */
    public long takeProfit;
    public long stopLoss;

    /**
     * Throws UninitializedPropertyAccessException naming the field when it is null, instead of
     * returning null.
     */
    public final Localization getLocalization() {
        Localization localization = this.localization;
        if (localization != null) {
            return localization;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localization");
        throw null;
    }

    public TpSlDialogFragment() {
        super(15);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        EventReporter eventReporter = this.eventsProvider;
        if (eventReporter != null) {
            // The screen event is reported before inflation, so it is sent even if a required view
            // turns out to be missing.
            eventReporter.report(DealScreenEvent.tpSlWindow);
            View inflate = layoutInflater.inflate(R.layout.fragment_dialog_take_profit_stop_loss, viewGroup, false);
            // i always holds the ID being looked up, so when a lookup returns null the code falls
            // through to the exception with that ID.
            int i = R.id.btnCancel;
            Button button = (Button) CommonUtils.findViewInGroup(inflate, R.id.btnCancel);
            if (button != null) {
                i = R.id.btnMinusStopLoss;
                Button button2 = (Button) CommonUtils.findViewInGroup(inflate, R.id.btnMinusStopLoss);
                if (button2 != null) {
                    i = R.id.btnMinusTakeProfit;
                    Button button3 = (Button) CommonUtils.findViewInGroup(inflate, R.id.btnMinusTakeProfit);
                    if (button3 != null) {
                        i = R.id.btnPlusStopLoss;
                        Button button4 = (Button) CommonUtils.findViewInGroup(inflate, R.id.btnPlusStopLoss);
                        if (button4 != null) {
                            i = R.id.btnPlusTakeProfit;
                            Button button5 = (Button) CommonUtils.findViewInGroup(inflate, R.id.btnPlusTakeProfit);
                            if (button5 != null) {
                                i = R.id.btnSet;
                                Button button6 = (Button) CommonUtils.findViewInGroup(inflate, R.id.btnSet);
                                if (button6 != null) {
                                    i = R.id.editStopLoss;
                                    EditText editText = (EditText) CommonUtils.findViewInGroup(inflate, R.id.editStopLoss);
                                    if (editText != null) {
                                        i = R.id.editTakeProfit;
                                        EditText editText2 = (EditText) CommonUtils.findViewInGroup(inflate, R.id.editTakeProfit);
                                        if (editText2 != null) {
                                            i = R.id.imageClose;
                                            ImageView imageView = (ImageView) CommonUtils.findViewInGroup(inflate, R.id.imageClose);
                                            if (imageView != null) {
                                                i = R.id.switchProfit;
                                                SwitchCompat switchCompat = (SwitchCompat) CommonUtils.findViewInGroup(inflate, R.id.switchProfit);
                                                if (switchCompat != null) {
                                                    i = R.id.switchStopLoss;
                                                    SwitchCompat switchCompat2 = (SwitchCompat) CommonUtils.findViewInGroup(inflate, R.id.switchStopLoss);
                                                    if (switchCompat2 != null) {
                                                        i = R.id.textDialogStopLoss;
                                                        TextView textView = (TextView) CommonUtils.findViewInGroup(inflate, R.id.textDialogStopLoss);
                                                        if (textView != null) {
                                                            i = R.id.textDialogTakeProfit;
                                                            TextView textView2 = (TextView) CommonUtils.findViewInGroup(inflate, R.id.textDialogTakeProfit);
                                                            if (textView2 != null) {
                                                                i = R.id.textTitle;
                                                                TextView textView3 = (TextView) CommonUtils.findViewInGroup(inflate, R.id.textTitle);
                                                                if (textView3 != null) {
                                                                    i = R.id.tvSL;
                                                                    TextView textView4 = (TextView) CommonUtils.findViewInGroup(inflate, R.id.tvSL);
                                                                    if (textView4 != null) {
                                                                        i = R.id.tvTP;
                                                                        TextView textView5 = (TextView) CommonUtils.findViewInGroup(inflate, R.id.tvTP);
                                                                        if (textView5 != null) {
                                                                            // The layout's root must be a LinearLayout; any
                                                                            // other root fails this cast.
                                                                            LinearLayout root = (LinearLayout) inflate;
                                                                            this.binding = new TpSlBinding(root, button, button2, button3, button4, button5, button6, editText, editText2, imageView, switchCompat, switchCompat2, textView, textView2, textView3, textView4, textView5);
                                                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                            return root;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Example: if btnSet is missing, i still holds R.id.btnSet, and its full resource name
            // ends the exception message.
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventsProvider");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding means the fragment keeps no reference to the destroyed views.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key, or a value of another type, leaves item as it was.
            Serializable serializable = arguments.getSerializable("ITEM");
            DealItem argumentItem;
            if (serializable instanceof DealItem) {
                argumentItem = (DealItem) serializable;
            } else {
                argumentItem = null;
            }
            if (argumentItem != null) {
                this.item = argumentItem;
            }
        }
        // If onCreateView did not produce a binding, this throws IllegalStateException at the end
        // of the method.
        TpSlBinding tpSlBinding = this.binding;
        if (tpSlBinding != null) {
            // Labels are set before item is checked, so they are filled in even when the method
            // then throws for a missing item.
            tpSlBinding.textTitle.setText(getLocalization().translate(LocalizationKey.take_profit_stop_loss_title));
            tpSlBinding.tvTP.setText(getLocalization().translate(LocalizationKey.take_profit_tp));
            tpSlBinding.tvSL.setText(getLocalization().translate(LocalizationKey.stop_loss_sl));
            tpSlBinding.btnCancel.setText(getLocalization().translate(LocalizationKey.tp_sl_cancel));
            tpSlBinding.btnSet.setText(getLocalization().translate(LocalizationKey.tp_sl_set));
            // Gray text color for stepper buttons in rows that are off; enabled buttons use white.
            int color = ContextCompat.getColor(requireContext(), R.color.gray8);
            // Captured before the item's amounts are copied in, so cancel and close restore the
            // values from before this view was set up.
            long previousTakeProfit = this.takeProfit;
            long previousStopLoss = this.stopLoss;
            DealItem dealItem = this.item;
            if (dealItem != null) {
                long tpAmount = dealItem.tpAmount;
                long unset = INITIALIZED;
                // Only positive item amounts are copied; 0 or a negative amount keeps the field's
                // current value. Example: tpAmount 150 and slAmount 0 on fresh fields give
                // takeProfit 150 and stopLoss 0.
                if (tpAmount > unset) {
                    this.takeProfit = tpAmount;
                }
                if (dealItem.slAmount > unset) {
                    this.stopLoss = dealItem.slAmount;
                }
                // The test is on the field, not the item, so a nonzero value kept from before
                // still turns the row on. With takeProfit 150 the row gets its switch checked,
                // "150" in the input, and white, enabled steppers.
                if (this.takeProfit != unset) {
                    tpSlBinding.btnMinusTakeProfit.setEnabled(true);
                    tpSlBinding.btnPlusTakeProfit.setEnabled(true);
                    tpSlBinding.switchProfit.setChecked(true);
                    tpSlBinding.editTakeProfit.setText(String.valueOf(this.takeProfit));
                    tpSlBinding.btnMinusTakeProfit.setTextColor(Color.WHITE);
                    tpSlBinding.btnPlusTakeProfit.setTextColor(Color.WHITE);
                } else {
                    // An unset amount leaves the input text as it is and grays out both steppers.
                    tpSlBinding.btnMinusTakeProfit.setEnabled(false);
                    tpSlBinding.btnPlusTakeProfit.setEnabled(false);
                    tpSlBinding.switchProfit.setChecked(false);
                    tpSlBinding.btnMinusTakeProfit.setTextColor(color);
                    tpSlBinding.btnPlusTakeProfit.setTextColor(color);
                }
                // Same rule for stop loss; with stopLoss 0 from the example above, this row is
                // switched off.
                if (this.stopLoss != unset) {
                    tpSlBinding.btnMinusStopLoss.setEnabled(true);
                    tpSlBinding.btnPlusStopLoss.setEnabled(true);
                    tpSlBinding.switchStopLoss.setChecked(true);
                    tpSlBinding.editStopLoss.setText(String.valueOf(this.stopLoss));
                    tpSlBinding.btnMinusStopLoss.setTextColor(Color.WHITE);
                    tpSlBinding.btnPlusStopLoss.setTextColor(Color.WHITE);
                } else {
                    tpSlBinding.btnMinusStopLoss.setEnabled(false);
                    tpSlBinding.btnPlusStopLoss.setEnabled(false);
                    tpSlBinding.switchStopLoss.setChecked(false);
                    tpSlBinding.btnMinusStopLoss.setTextColor(color);
                    tpSlBinding.btnPlusStopLoss.setTextColor(color);
                }
                // The last argument picks the row: 0 for take profit and 1 for stop loss, matching
                // TpSlFocusListener.
                tpSlBinding.switchProfit.setOnCheckedChangeListener(new EditToggleListener(this, tpSlBinding, color, 0));
                tpSlBinding.switchStopLoss.setOnCheckedChangeListener(new EditToggleListener(this, tpSlBinding, color, 1));
                tpSlBinding.editTakeProfit.setOnFocusChangeListener(new TpSlFocusListener(tpSlBinding, color, 0));
                tpSlBinding.editStopLoss.setOnFocusChangeListener(new TpSlFocusListener(tpSlBinding, color, 1));
                // One listener class serves all four steppers and the set button below, told apart
                // by the last argument.
                tpSlBinding.btnMinusTakeProfit.setOnClickListener(new OrderStepperClickListener(tpSlBinding, this, 1));
                tpSlBinding.btnPlusTakeProfit.setOnClickListener(new OrderStepperClickListener(tpSlBinding, this, 2));
                tpSlBinding.btnMinusStopLoss.setOnClickListener(new OrderStepperClickListener(tpSlBinding, this, 3));
                tpSlBinding.btnPlusStopLoss.setOnClickListener(new OrderStepperClickListener(tpSlBinding, this, 4));
                // Cancel and close get the amounts captured before seeding, not the current
                // fields.
                tpSlBinding.btnCancel.setOnClickListener(new TpSlSetClickListener(this, previousTakeProfit, previousStopLoss, 0));
                tpSlBinding.imageClose.setOnClickListener(new TpSlSetClickListener(this, previousTakeProfit, previousStopLoss, 1));
                tpSlBinding.btnSet.setOnClickListener(new OrderStepperClickListener(tpSlBinding, this, 0));
                return;
            }
            // Reached when neither the arguments nor an earlier assignment supplied an item; no
            // listeners are attached in that case.
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        throw new IllegalStateException("Required value was null.");
    }
}
