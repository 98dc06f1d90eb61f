/*
 * Callback for HomeActivity in which only b acts. It sends a type 1 MultiRoleHandler wrapping the
 * b field of the h_2 item at position i through MarketUtils. a and c do nothing.
 */
package dorvaren.ui;

import com.google.android.ads.mediationtestsuite.activities.HomeActivity;

import app.proto.MarketUtils;

import qa.h_2;

public final class HomeItemListener implements o2.f_2 {
    public final HomeActivity activity;

    public HomeItemListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void a(int i) {
    }

    @Override
    public final void b(int i) {
        HomeActivity homeActivity = this.activity;
        // i must be a valid index into homeActivity.d.k, and the item there must be an h_2, or the
        // cast throws.
        MarketUtils.sendMediationEvent(new MultiRoleHandler(((h_2) homeActivity.d.k.get(i)).b, 1), homeActivity);
    }

    @Override
    public final void c(int i, float f) {
    }
}
