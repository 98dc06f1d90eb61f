/*
 * Opens the home fragment nested on a destination for the stored Domain, with kind choosing which
 * one: 0 for the wallet, 1 for deposit, and any other value for sign-in.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import app.home.HomeFragment;
import app.homenav.HomeFragments;
import app.model3.Domain;

public final class DomainScreenFactory implements Creator<FragmentFactory, Fragment> {
    public final int kind;
    public final Domain domain;

    public DomainScreenFactory(int i, Domain domain) {
        this.kind = i;
        this.domain = domain;
    }

    @Override
    public final Fragment create(FragmentFactory factory) {
        int i = this.kind;
        Domain domain = this.domain;
        // The domain is checked for null only here, when a fragment is created, not in the
        // constructor.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(domain, "$domain");
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                return HomeFragments.newInstance(new WalletDestination(domain));
            case 1:
                Intrinsics.checkNotNullParameter(domain, "$domain");
                int defaultIndex2 = HomeFragment.DEFAULT_INDEX;
                return HomeFragments.newInstance(new DepositDestination(domain));
            default:
                Intrinsics.checkNotNullParameter(domain, "$domain");
                int defaultIndex3 = HomeFragment.DEFAULT_INDEX;
                // SignInDestination's one-argument constructor leaves session null.
                return HomeFragments.newInstance(new SignInDestination(domain));
        }
    }
}
