/*
 * Flow collector for TopTradersFragment, and kind picks which of two jobs it does. Kind 0 renders
 * a TradersState: the loading spinner, the adapter's highlight count and list, the user's position
 * label, the demo-partner button and the title. Any other kind handles TradersAction values:
 * NoAction opens the need-premium dialog and reports it, OpenUrlEvent reports the click and opens
 * its url, and any other action is ignored. Each branch returns Unit at once and reads late-set
 * fragment properties that must already be set.
 */
package app.traders;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import a3.BindingViews;

import ads.protocol.DurationUtils;

import app.analytics.EventReporter;
import app.analytics.LocalizationKey;
import app.analytics.PremiumEvent;
import app.analytics.UiClickEvent;
import app.analytics.UrlOpener;

import kotlin.coroutines.Continuation;

import androidx.core.os.BundleKt;

import app.model3.GlobalTournament;

import app.premium.NeedPremiumDialogFragment;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Pair;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TradersEventCollector implements FlowCollector {
    public final int kind;
    public final TopTradersFragment fragment;

    public TradersEventCollector(TopTradersFragment topTradersFragment, int i) {
        this.kind = i;
        this.fragment = topTradersFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        TextView textView;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                TradersState tradersState = (TradersState) obj;
                TopTradersFragment.Companion companion = TopTradersFragment.Companion;
                BindingViews bindingViewsRequireBinding = this.fragment.requireBinding();
                ProgressBar progressBar = (ProgressBar) bindingViewsRequireBinding.viewF;
                Intrinsics.checkNotNullExpressionValue(progressBar, "pbLoading");
                // The spinner follows the loading flag alone, and the list and labels are still
                // updated while loading.
                progressBar.setVisibility(tradersState.loading ? View.VISIBLE : View.GONE);
                TopTradersAdapter topTradersAdapter = this.fragment.tradersAdapter;
                if (topTradersAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tradersAdapter");
                    throw null;
                }
                // The count is set before submitList so that rows bound for this list see the new
                // winners count.
                topTradersAdapter.highlightCount = tradersState.winners;
                List list = tradersState.participants;
                topTradersAdapter.submitList(list);
                // An empty list clears the position label instead of showing "# >limit".
                if (!list.isEmpty()) {
                    int i = tradersState.limit;
                    int i2 = tradersState.position;
                    // Only positions 1 to limit are shown as a number. With limit 100: 57 or 100
                    // shows "# 57" or "# 100", while 0 shows "# >100". With limit 0, every position
                    // shows "# >0".
                    if (i2 <= 0 || i2 > i) {
                        textView = (TextView) bindingViewsRequireBinding.viewJ;
                        Intrinsics.checkNotNullExpressionValue(textView, "tvYourPosition");
                        DurationUtils.setText(textView, "# >" + i);
                    } else {
                        textView = (TextView) bindingViewsRequireBinding.viewJ;
                        Intrinsics.checkNotNullExpressionValue(textView, "tvYourPosition");
                        DurationUtils.setText(textView, "# " + i2);
                    }
                } else {
                    textView = (TextView) bindingViewsRequireBinding.viewJ;
                    Intrinsics.checkNotNullExpressionValue(textView, "tvYourPosition");
                    DurationUtils.setText(textView, "");
                }
                TextView textView2 = (TextView) bindingViewsRequireBinding.viewE;
                Intrinsics.checkNotNullExpressionValue(textView2, "btnDemoPartner");
                textView2.setVisibility(tradersState.hasDemoPartner ? View.VISIBLE : View.GONE);
                TextView textView3 = (TextView) bindingViewsRequireBinding.viewI;
                Intrinsics.checkNotNullExpressionValue(textView3, "tvTitle");
                // The title shows only for the global tournament, and any other domain hides it.
                textView3.setVisibility(!(tradersState.domain instanceof GlobalTournament) ? View.GONE : View.VISIBLE);
                return unit;
            default:
                TradersAction tradersAction = (TradersAction) obj;
                // NoAction is matched by equality with the singleton and OpenUrlEvent by type. Any
                // other action falls through with no effect.
                if (Intrinsics.areEqual(tradersAction, NoAction.INSTANCE)) {
                    TopTradersFragment.Companion companion2 = TopTradersFragment.Companion;
                    int i3 = NeedPremiumDialogFragment.instanceId;
                    // The translated cause travels in the dialog's arguments under "cause". The
                    // dialog is added to the child fragment manager with the tag "NeedPremium".
                    String cause = this.fragment.getLocalization().translate(LocalizationKey.premium_needed_trader_cause);
                    NeedPremiumDialogFragment needPremiumDialogFragment = new NeedPremiumDialogFragment();
                    needPremiumDialogFragment.setArguments(BundleKt.bundleOf(new Pair("cause", cause)));
                    needPremiumDialogFragment.show(this.fragment.getChildFragmentManager(), "NeedPremium");
                    // The dialog is already showing when eventsProvider is checked, so an unset
                    // provider throws after the dialog appears.
                    EventReporter eventReporter = this.fragment.eventsProvider;
                    if (eventReporter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventsProvider");
                        throw null;
                    }
                    eventReporter.report(PremiumEvent.NEED_PREMIUM);
                } else if (tradersAction instanceof OpenUrlEvent) {
                    // The click is reported before the url opens. An unset eventsProvider or
                    // actionResolver throws UninitializedPropertyAccessException.
                    EventReporter eventReporter2 = this.fragment.eventsProvider;
                    if (eventReporter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventsProvider");
                        throw null;
                    }
                    eventReporter2.report(UiClickEvent.uiClicksDemoPartnerOpen);
                    UrlOpener urlOpener = this.fragment.actionResolver;
                    if (urlOpener != null) {
                        urlOpener.open(((OpenUrlEvent) tradersAction).url);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("actionResolver");
                    throw null;
                }
                return unit;
        }
    }
}
