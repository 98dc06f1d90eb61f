/*
 * Click listener for the referral screen. The id passed at construction picks which navigation
 * action runs on the host fragment's ReferralViewModel, and both actions go through that view
 * model's referralApi.
 */
package app.referral;

import android.view.View;

import app.navigation.ComponentFactory;

import com.trading.battle.presentation.user.referral.ReferralViewModel;

import ka.NavigationRequest;

import kotlin.jvm.internal.Intrinsics;
public final class ReferralClickListener implements View.OnClickListener {
   public final int id;
   public final ReferralFragment fragment;

   public ReferralClickListener(ReferralFragment fragment, int fragment_init_id) {
      this.id = fragment_init_id;
      this.fragment = fragment;
   }

   // Id 0 navigates back; any other id opens the "Home" screen.
   @Override
   public final void onClick(View view) {
      int fragment_id = this.id;
      ReferralFragment host = this.fragment;

      switch (fragment_id) {
        case 0:
         {
         int defaultFlag = ReferralFragment.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(host, "this$0");
         host.getViewModel().referralApi.navigateBack();
         return;
        }
        default:
            int defaultFlag = ReferralFragment.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter(host, "this$0");
            ReferralViewModel viewModel = host.getViewModel();
            // getClass() is called only for its null check; a null view model throws here.
            viewModel.getClass();
            // The request targets the route named Home with a ComponentFactory built from 4, and
            // referralApi.navigate carries it out.
            NavigationRequest request = new NavigationRequest("Home", new ComponentFactory(4));
            viewModel.referralApi.navigate(request);
      }
   }
}
