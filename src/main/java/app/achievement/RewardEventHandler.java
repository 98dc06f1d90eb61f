/*
 * Collects two flows for AchievementDialog, chosen by kind. Kind 0 takes RatingAction values and
 * sends the user to the rating dialog or an interstitial ad. Any other kind takes RewardState
 * values and writes them into the dialog's views. Both branches read dialog fields, so emit needs
 * the view binding, localization and interstitialAdLoader in place; a missing one throws.
 */
package app.achievement;

import app.analytics.Localization;
import app.analytics.LocalizationKey;
import app.ads.interstitial.InterstitialLoader;
import android.os.Bundle;
import com.lannovia.app.databinding.AchievementDialogFragmentBinding;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;

import dialogs.rating.AppRatingDialogFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class RewardEventHandler implements FlowCollector {

    /**
     * Chooses the branch in emit: 0 for rating actions, anything else for reward state. The
     * emitted object is cast to match, so a wrong pairing fails with ClassCastException.
     */
    public final int kind;

    public final AchievementDialog this$0;

    public RewardEventHandler(AchievementDialog achievementDialog, int i) {
        this.kind = i;
        this.this$0 = achievementDialog;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                RatingAction ratingAction = (RatingAction) obj;
                if (ratingAction instanceof RatingPrompt) {
                    int initialValue = AppRatingDialogFragment.INITIAL_VALUE;
                    Bundle bundle = new Bundle();
                    AppRatingDialogFragment appRatingDialogFragment = new AppRatingDialogFragment();
                    appRatingDialogFragment.setArguments(bundle);
                    // The rating dialog goes on the parent fragment manager, not on this dialog's
                    // own child manager.
                    FragmentManager parentFragmentManager = this.this$0.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                    appRatingDialogFragment.show(parentFragmentManager, "AppRating");
                    // The achievement dialog is done (RatingPrompt): it closes under the rating dialog.
                    this.this$0.dismiss();
                } else if (Intrinsics.areEqual(ratingAction, AppRatingRequest.INSTANCE)) {
                    InterstitialLoader interstitialLoader = this.this$0.interstitialAdLoader;
                    if (interstitialLoader != null) {
                        // The dismiss is passed to show as a callback, so the dialog stays open
                        // until the loader calls it.
                        interstitialLoader.show(() -> { this.this$0.dismiss(); return Unit.INSTANCE; });
                    } else {
                        // This throws, so the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("interstitialAdLoader");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            default:
                RewardState rewardState = (RewardState) obj;
                AchievementDialog achievementDialog = this.this$0;
                int initial = AchievementDialog.INITIAL;
                AchievementDialogFragmentBinding achievementBinding = achievementDialog.binding;
                // Without a binding the state can't be shown, and the branch throws
                // IllegalStateException instead of dropping it.
                if (achievementBinding != null) {
                    achievementBinding.tvTitle.setText(rewardState.title);
                    // The int reward is shown as decimal text, so 250 becomes "250".
                    achievementBinding.tvReward.setText(String.valueOf(rewardState.reward));
                    achievementBinding.tvDescription.setText(rewardState.description);
                    Localization localization = achievementDialog.localization;
                    if (localization == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("localization");
                        throw null;
                    }
                    ((Button) achievementBinding.btnConfirm).setText(localization.translate(LocalizationKey.reward_pickup));
                    ((Button) achievementBinding.btnConfirm).setOnClickListener(view -> achievementDialog.getViewModel().onConfirm());
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException("Required value was null.".toString());
        }
    }
}
