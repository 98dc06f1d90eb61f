/*
 * Renders DealsClosedFragment from one of two flows, chosen by kind. kind 0 receives
 * OpenedDealsState: it switches between the deal list, the progress bar and the empty text, and
 * hands the list to the adapter. Any other kind receives DealsEvent and opens the matching dialog
 * on the fragment's child fragment manager. Both branches run on the collector's coroutine and
 * never suspend.
 */
package app.deals2;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth2.Wrapper;
import app.cancel.CancelBadDealDialogFragment;
import kotlin.coroutines.Continuation;
import app.model3.GlobalTournament;
import app.net.InternalHttpClient;
import app.premium.FragmentRouter;
import app.reward.DomainActionEvent;
import app.reward.OpenUrlEvent;
import app.reward.ReferralCodeEvent;
import app.reward.RewardDialogFragment;
import dialogs.rating.AppRatingDialogFragment;
import kotlinx.coroutines.flow.FlowCollector;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import app.deals.DealAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ClosedDealsEffects implements FlowCollector {
    /**
     * 0 means state rendering; any other value means event handling.
     */
    public final int kind;
    public final DealsClosedFragment fragment;

    public ClosedDealsEffects(DealsClosedFragment dealsClosedFragment, int i) {
        this.kind = i;
        this.fragment = dealsClosedFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        DealsClosedFragment dealsClosedFragment = this.fragment;
        switch (i) {
            case 0:
                OpenedDealsState openedDealsState = (OpenedDealsState) obj;
                // The binding's view slots are untyped, so each view is cast from its slot:
                // tertiary is the list, secondary the progress bar and quaternary the empty text.
                Wrapper binding = dealsClosedFragment.getBinding();
                RecyclerView recyclerView = (RecyclerView) binding.tertiary;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvClosedDeals");
                List list = openedDealsState.data;
                // The list is shown only when it has items.
                recyclerView.setVisibility(!((Collection) list).isEmpty() ? View.VISIBLE : View.GONE);
                ProgressBar progressBar = (ProgressBar) binding.secondary;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                boolean z = openedDealsState.dataLoading;
                // The spinner shows only for an empty list while loading. Reloading a list that
                // already has items keeps the list on screen with no spinner.
                progressBar.setVisibility((z && ((Collection) list).isEmpty()) ? View.VISIBLE : View.GONE);
                TextView textView = (TextView) binding.quaternary;
                Intrinsics.checkNotNullExpressionValue(textView, "tvEmpty");
                // Exactly one of the three views is visible. A non-empty list shows only the list;
                // an empty list while loading shows only the spinner; an empty list when idle
                // shows only tvEmpty.
                textView.setVisibility(((Collection) list).isEmpty() && !z ? View.VISIBLE : View.GONE);
                DealAdapter listAdapter = dealsClosedFragment.getAdapter();
                // The adapter may be null; then only visibility changes and the list is not
                // submitted.
                if (listAdapter != null) {
                    listAdapter.submitList(list);
                    break;
                }
                break;
            default:
                DealsEvent dealsEvent = (DealsEvent) obj;
                if (dealsEvent instanceof DealDomainEvent) {
                    DealDomainEvent dealDomainEvent = (DealDomainEvent) dealsEvent;
                    // The domain, deal id and time from the event go into the dialog built here,
                    // which is shown under the tag CancelBadDeal.
                    DialogFragment newDealFragment = InternalHttpClient.newDealFragment(dealDomainEvent.domain, dealDomainEvent.dealId, dealDomainEvent.time);
                    FragmentManager childFragmentManager = dealsClosedFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    newDealFragment.show(childFragmentManager, "CancelBadDeal");
                } else if (dealsEvent instanceof UrlEvent) {
                    UrlEvent urlEvent = (UrlEvent) dealsEvent;
                    // A URL event opens a reward dialog that carries both its url and its value.
                    RewardDialogFragment rewardDialogFragment = FragmentRouter.createFragmentFor(new OpenUrlEvent(urlEvent.url, urlEvent.value));
                    FragmentManager childFragmentManager = dealsClosedFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    rewardDialogFragment.showDialog(childFragmentManager);
                } else if (dealsEvent instanceof EmptyState) {
                    // EmptyState carries no data; the dialog gets a DomainActionEvent with code 2
                    // and a new GlobalTournament.
                    RewardDialogFragment rewardDialogFragment = FragmentRouter.createFragmentFor(new DomainActionEvent(2, new GlobalTournament()));
                    FragmentManager childFragmentManager = dealsClosedFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    rewardDialogFragment.showDialog(childFragmentManager);
                } else if (dealsEvent instanceof MessageState) {
                    // MessageState passes its message on as a ReferralCodeEvent.
                    RewardDialogFragment rewardDialogFragment = FragmentRouter.createFragmentFor(new ReferralCodeEvent(((MessageState) dealsEvent).message));
                    FragmentManager childFragmentManager = dealsClosedFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    rewardDialogFragment.showDialog(childFragmentManager);
                } else if (dealsEvent instanceof RateAppEvent) {
                    // The rating dialog gets an empty arguments bundle.
                    Bundle bundle = new Bundle();
                    AppRatingDialogFragment appRatingDialogFragment = new AppRatingDialogFragment();
                    appRatingDialogFragment.setArguments(bundle);
                    FragmentManager childFragmentManager = dealsClosedFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    appRatingDialogFragment.show(childFragmentManager, "AppRating");
                }
                // Events of any other type open no dialog.
                return Unit.INSTANCE;
        }
        return unit;
    }
}
