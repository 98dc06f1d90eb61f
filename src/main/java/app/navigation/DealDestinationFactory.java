/*
 * Builds a fragment in one of two modes, and the order of the constructor arguments picks the
 * mode. With (Domain, String), kind 0 opens the home fragment nested on a TournamentDestination
 * for that deal. With (String, Domain), kind 1 builds a TraderFragment whose arguments hold the
 * uid and the domain.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import app.country.TraderFragment;
import app.home.HomeFragment;
import app.homenav.HomeFragments;
import app.model3.Domain;

public final class DealDestinationFactory implements Creator<FragmentFactory, Fragment> {
    /**
     * Set only by the constructor used: 1 for (String, Domain), 0 for (Domain, String).
     */
    public final int kind;
    public final String key;
    public final Domain domain;

    public DealDestinationFactory(String str, Domain domain) {
        this.kind = 1;
        this.key = str;
        this.domain = domain;
    }

    @Override
    public final Fragment create(FragmentFactory factory) {
        int i = this.kind;
        Domain domain = this.domain;
        String str = this.key;
        switch (i) {
            case 0:
                // The null checks run when the fragment is created, not when the factory is built,
                // so a null shows up only at navigation time.
                Intrinsics.checkNotNullParameter(domain, "$domain");
                Intrinsics.checkNotNullParameter(str, "$dealID");
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                return HomeFragments.newInstance(new TournamentDestination(domain, str));
            default:
                Intrinsics.checkNotNullParameter(str, "$uid");
                Intrinsics.checkNotNullParameter(domain, "$domain");
                Fragment traderFragment = new TraderFragment();
                // bundleOf throws IllegalArgumentException if Domain is not a type a Bundle can
                // hold.
                traderFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("uid", str), new kotlin.Pair("domain", domain)));
                return traderFragment;
        }
    }

    /**
     * Same two fields as the other constructor, in the other order; this order selects the
     * tournament mode.
     */
    public DealDestinationFactory(Domain domain, String str) {
        this.kind = 0;
        this.domain = domain;
        this.key = str;
    }
}
