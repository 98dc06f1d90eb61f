/*
 * Collects a flow for DailyRewardDialog, with kind choosing which flow. A claim reports an
 * analytics event, opens the reward dialog in the parent fragment, closes this dialog and posts a
 * fragment result. A permission action asks for notification permission. A loading state hands its
 * index to the adapter. emit returns Unit without suspending, or throws when a late-set dependency
 * it needs is unset.
 */
package app.dailyreward;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.analytics.AnalyticsEvent2;
import app.analytics.EventReporter;
import app.analytics.NotificationPermissionHelper;
import kotlin.coroutines.Continuation;
import app.grpc.ModelMappers;
import app.premium.FragmentRouter;
import app.reward.DailyRewardEvent;
import app.reward.RewardDialogFragment;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Pair;
import kotlin.Unit;
import notification.permission.ui.NotificationSource;
import kotlin.jvm.internal.Intrinsics;
public final class DailyRewardHandler implements FlowCollector {

    public final int kind;

    public final DailyRewardDialog fragment;

    public DailyRewardHandler(DailyRewardDialog fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // kind 0 collects the dialog's actions, any other kind collects its loading state
    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        DailyRewardDialog dailyRewardDialog;
        DailyRewardAction dailyRewardAction;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                dailyRewardAction = (DailyRewardAction) obj;
                dailyRewardDialog = this.fragment;
                if (dailyRewardAction instanceof ClaimDailyReward) {
                    EventReporter eventReporter = dailyRewardDialog.appAnalytics;
                    if (eventReporter != null) {
                        // Only the last of the event's twenty fields is set, to TRUE; if
                        // appAnalytics is unset, the claim throws before anything is shown.
                        eventReporter.report(new AnalyticsEvent2(null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null,
                                null, null, Boolean.TRUE));
                        RewardDialogFragment rewardDialogFragmentCreateFragmentFor2 = FragmentRouter.createFragmentFor(new DailyRewardEvent(((ClaimDailyReward) dailyRewardAction).dailyReward));
                        // The reward dialog is added to the parent fragment's child manager, not
                        // this dialog's, so it stays open after dismiss() below closes this
                        // dialog.
                        FragmentManager childFragmentManager = dailyRewardDialog.requireParentFragment().getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                        rewardDialogFragmentCreateFragmentFor2.showDialog(childFragmentManager);
                        dailyRewardDialog.dismiss();
                        // After the dismiss, the parent fragment manager gets
                        // request_key_daily_reward with key_params_daily_reward set to true, so a
                        // result listener registered for that key is told of the claim.
                        Bundle bundleBundleOf = androidx.core.os.BundleKt.bundleOf(new Pair("key_params_daily_reward", Boolean.TRUE));
                        FragmentManager parentFragmentManager = dailyRewardDialog.getParentFragmentManager();
                        parentFragmentManager.setFragmentResult("request_key_daily_reward", bundleBundleOf);
                        // This only adds verbose logging; both branches return Unit.
                        if (Log.isLoggable("FragmentManager", 2)) {
                            Log.v("FragmentManager", "Setting fragment result with key request_key_daily_reward and result " + bundleBundleOf);
                            return unit;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appAnalytics");
                        throw null;
                    }
                } else {
                    // Actions other than ClaimDailyReward and RequestPermission are ignored; the
                    // comparison uses equals, which RequestPermission defines by type.
                    if (!Intrinsics.areEqual(dailyRewardAction, RequestPermission.INSTANCE)) {
                        return unit;
                    }
                    NotificationPermissionHelper notificationPermissionHelper = dailyRewardDialog.navigator;
                    if (notificationPermissionHelper != null) {
                        notificationPermissionHelper.requestIfNeeded(dailyRewardDialog, NotificationSource.DAILY_REWARD);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("notificationPermissionHelper");
                    throw null;
                }
                return unit;
            default:
                LoadingState loadingState = (LoadingState) obj;
                DailyRewardAdapter dailyRewardAdapter = this.fragment.adapter;
                if (dailyRewardAdapter != null) {
                    // indexLoadingItem may be null and is stored unchanged.
                    dailyRewardAdapter.pendingClaim = loadingState.indexLoadingItem;
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
        }
    }
}
