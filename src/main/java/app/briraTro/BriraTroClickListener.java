/*
 * Click handler for the fragment's btnBriraTro button. It hides the button, then asks the
 * fragment's rewarded-ad controller to show an ad, handing it a ResultStateUpdater bound to the
 * fragment and to this profit.
 */
package app.briraTro;

import a3.BindingViews;

import android.view.View;
import android.widget.Button;

import app.rewardads.RewardedAdManager;

import kotlin.jvm.internal.Intrinsics;

public final class BriraTroClickListener implements View.OnClickListener {
    public final BindingViews views;
    public final ResultBattleDialogFragment owner;
    public final double profit;

    public BriraTroClickListener(BindingViews bindingViews, ResultBattleDialogFragment resultBattleDialogFragment, double profit) {
        this.views = bindingViews;
        this.owner = resultBattleDialogFragment;
        this.profit = profit;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.views, "$this_with");
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Button button = (Button) this.views.viewD;
        Intrinsics.checkNotNullExpressionValue(button, "btnBriraTro");
        // A GONE view receives no clicks, so the button cannot be tapped again while it stays
        // hidden.
        button.setVisibility(View.GONE);
        RewardedAdManager rewardAdHandler = this.owner.rewardAdController;
        // rewardAdController is a late-set property. Reaching here before it is set throws
        // UninitializedPropertyAccessException, after the button has already been hidden.
        if (rewardAdHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rewardAdController");
            throw null;
        }
        rewardAdHandler.showAd((kotlin.jvm.functions.Function1) new ResultStateUpdater(this.owner, this.profit, 0), false);
    }
}
