/*
 * Renders trader-deal flow values onto a TraderDealsFragment, and the kind chosen at construction
 * fixes which flow a collector may receive. Kind 0 takes DealsState values and updates the loading
 * spinner, the empty-list text and the list adapter. Every other kind takes DealEvent values and
 * opens the multiplier dialog, opens the take-profit/stop-loss dialog, or shows an error toast.
 * Both paths read the fragment's binding, adapter and localization, so these must be set before
 * collection starts. emit returns Unit on every path that does not throw.
 */
package deals;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.lobby.messages.DealListAdapter;
import com.lannovia.app.databinding.TraderDealsFragmentBinding;
import app.tpsl.MultiplierDialogFragment;
import app.tpsl.TakeProfitStopLossDialogFragment;
import app.model3.DealItem;
import app.model3.DealType;
import app.model3.Direction;
import app.model3.Multipliers;
import app.analytics.Localization;

import java.util.List;

public final class DealsUiCollector implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * A value of 0 selects state rendering and any other value selects event handling. A value of
     * the wrong type for the chosen kind fails the cast in emit.
     */
    public final int kind;
    public final TraderDealsFragment fragment;

    public DealsUiCollector(TraderDealsFragment traderDealsFragment, int i) {
        this.kind = i;
        this.fragment = traderDealsFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        boolean z = false;
        TraderDealsFragment traderDealsFragment = this.fragment;
        switch (i) {
            case 0:
                DealsState dealsState = (DealsState) obj;
                int defaultValue = TraderDealsFragment.DEFAULT_VALUE;
                TraderDealsFragmentBinding binding = traderDealsFragment.getBinding();
                // A null binding throws IllegalStateException instead of skipping the update.
                if (binding != null) {
                    ProgressBar progressBar = binding.pbLoading;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "pbLoading");
                    // The spinner shows only while loading.
                    progressBar.setVisibility(dealsState.loading ? View.VISIBLE : View.GONE);
                    TextView textView = binding.tvEmpty;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "tvEmpty");
                    List list = dealsState.deals;
                    // The empty text shows only for an empty list that is not loading: an empty,
                    // loading list sets z to true and hides the text, while an empty, idle list
                    // leaves z false and shows it.
                    if (!list.isEmpty() || dealsState.loading) {
                        z = true;
                    }
                    textView.setVisibility(z ? View.GONE : View.VISIBLE);
                    DealListAdapter dealsAdapter = traderDealsFragment.dealsAdapter;
                    // The adapter must be assigned before the first state arrives; if it is not,
                    // the uninitialized-property exception is thrown and the list is never
                    // submitted.
                    if (dealsAdapter != null) {
                        dealsAdapter.submitList(list);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dealsAdapter");
                        throw null;
                    }
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                break;
            default:
                DealEvent dealEvent = (DealEvent) obj;
                if (dealEvent instanceof ShowMultiplierEvent) {
                    ShowMultiplierEvent showMultiplierEvent = (ShowMultiplierEvent) dealEvent;
                    int multiplier = showMultiplierEvent.item.dealItem.multiplier;
                    int staticDefault = TraderDealsFragment.DEFAULT_VALUE;
                    traderDealsFragment.getClass();
                    // Passes the deal's current multiplier and the offered values wrapped in
                    // Multipliers. The tag Multiplier names the dialog in the child fragment
                    // manager.
                    Bundle multiplierArguments = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{
                            new kotlin.Pair("multiplier", Integer.valueOf(multiplier)),
                            new kotlin.Pair("list_values", new Multipliers(showMultiplierEvent.multipliers))});
                    MultiplierDialogFragment multiplierDialogFragment = new MultiplierDialogFragment();
                    multiplierDialogFragment.setArguments(multiplierArguments);
                    multiplierDialogFragment.show(traderDealsFragment.getChildFragmentManager(), "Multiplier");
                } else if (dealEvent instanceof OpenTpslEvent) {
                    OpenTpslEvent openTpslEvent = (OpenTpslEvent) dealEvent;
                    DealItem dealItem = openTpslEvent.item.dealItem;
                    // The int casts drop the fraction, so an amount of 12.9 is sent as 12.
                    int takeProfit = (int) dealItem.tpAmount;
                    int stopLoss = (int) dealItem.slAmount;
                    TradeDealModel tradeDealModel = openTpslEvent.item;
                    // When setupTPSL is false both limits are sent as 0. A BUY deal maps to
                    // Direction.UP and any other deal type to DOWN, and the current price is
                    // narrowed to float.
                    Bundle arguments = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{
                            new kotlin.Pair("takeProfit", new Integer(!tradeDealModel.setupTPSL ? 0 : takeProfit)),
                            new kotlin.Pair("stopLoss", new Integer(!tradeDealModel.setupTPSL ? 0 : stopLoss)),
                            new kotlin.Pair("direction", openTpslEvent.item.dealType == DealType.BUY ? Direction.UP : Direction.DOWN),
                            new kotlin.Pair("currentPrice", new Float((float) openTpslEvent.item.currentPrice)),
                            new kotlin.Pair("currencyPair", tradeDealModel.dealItem.currencyPair)});
                    TakeProfitStopLossDialogFragment takeProfitStopLossDialogFragment = new TakeProfitStopLossDialogFragment();
                    takeProfitStopLossDialogFragment.setArguments(arguments);
                    takeProfitStopLossDialogFragment.show(traderDealsFragment.getChildFragmentManager(), "OpenDealTPSLF");
                } else if (dealEvent instanceof DealErrorEvent) {
                    Context context = traderDealsFragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    Localization localization = traderDealsFragment.localization;
                    // Localization must be assigned before an error event arrives; an unassigned
                    // field throws instead of showing the toast.
                    if (localization != null) {
                        // The error key is translated before it is shown.
                        Toast.makeText(context, localization.translate(((DealErrorEvent) dealEvent).error), Toast.LENGTH_LONG).show();
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("localization");
                        throw null;
                    }
                }
                // Event types other than the three handled above fall through without any change
                // to the UI.
                break;
        }
        return unit;
    }
}
