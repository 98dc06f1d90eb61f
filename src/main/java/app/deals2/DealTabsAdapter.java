/*
 * Supplies two pages to a ViewPager2, in one of two layouts set by the constructor used. The
 * Domain and NavigationDestination constructor gives kind 0: page 0 is
 * TournamentDealsOpenedFragment and page 1 is DealsClosedFragment built by its companion. The
 * String and Domain constructor gives kind 1: page 0 is TraderInfoFragment and page 1 is
 * TraderDealsFragment, both with uid and domain in their arguments. argument holds either the
 * destination or the uid, so it must be cast to match kind.
 */
package app.deals2;

import androidx.fragment.app.Fragment;
import app.achievements2.TraderInfoFragment;
import androidx.core.os.BundleKt;
import app.model3.Domain;
import app.navigation.NavigationDestination;
import deals.TraderDealsFragment;
import java.io.Serializable;
import kotlin.Pair;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class DealTabsAdapter extends FragmentStateAdapter {
    public final int kind;
    /**
     * A NavigationDestination for kind 0 or a String uid for kind 1; createFragment casts it by
     * kind.
     */
    public final Serializable argument;
    public final Domain domain;

    public DealTabsAdapter(Fragment fragment, Domain domain, NavigationDestination navigationDestination) {
        super(fragment);
        this.kind = 0;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.domain = domain;
        this.argument = navigationDestination;
    }

    @Override
    public final int getItemCount() {
        // Both layouts have two pages. Any position other than 0 takes the second branch.
        return 2;
    }

    @Override
    public final Fragment createFragment(int i) {
        String uid;
        Fragment dealsFragment;
        Fragment traderFragment;
        switch (this.kind) {
            case 0:
                if (i == 0) {
                    int i2 = TournamentDealsOpenedFragment.DEFAULT_INDEX;
                    Domain domain = this.domain;
                    // domain is null-checked only here, when the page is created; the constructor
                    // does not check it.
                    Intrinsics.checkNotNullParameter(domain, "domain");
                    TournamentDealsOpenedFragment tournamentDealsOpenedFragment = new TournamentDealsOpenedFragment();
                    tournamentDealsOpenedFragment.setArguments(BundleKt.bundleOf(new Pair("domain", domain)));
                    dealsFragment = tournamentDealsOpenedFragment;
                } else {
                    // Position 1 gives the closed-deals page, passing the stored destination.
                    dealsFragment = DealsClosedFragment.Companion.create(this.domain, (NavigationDestination) this.argument);
                }
                return dealsFragment;
            default:
                if (i == 0) {
                    int i3 = TraderInfoFragment.defaultValue;
                    // The String constructor stored the uid here, so this cast holds for kind 1.
                    uid = (String) this.argument;
                    Intrinsics.checkNotNullParameter(uid, "uid");
                    Domain domain2 = this.domain;
                    Intrinsics.checkNotNullParameter(domain2, "domain");
                    TraderInfoFragment traderInfoFragment2 = new TraderInfoFragment();
                    traderInfoFragment2.setArguments(BundleKt.bundleOf(new Pair("uid", uid), new Pair("domain", domain2)));
                    traderFragment = traderInfoFragment2;
                } else {
                    int i4 = TraderDealsFragment.DEFAULT_VALUE;
                    uid = (String) this.argument;
                    Intrinsics.checkNotNullParameter(uid, "uid");
                    Domain domain3 = this.domain;
                    Intrinsics.checkNotNullParameter(domain3, "domain");
                    TraderDealsFragment traderDealsFragment2 = new TraderDealsFragment();
                    traderDealsFragment2.setArguments(BundleKt.bundleOf(new Pair("uid", uid), new Pair("domain", domain3)));
                    traderFragment = traderDealsFragment2;
                }
                return traderFragment;
        }
    }

    /**
     * Kind 1 constructor; argument holds the trader uid.
     */
    public DealTabsAdapter(Fragment fragment, String str, Domain domain) {
        super(fragment);
        this.kind = 1;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.argument = str;
        this.domain = domain;
    }
}
