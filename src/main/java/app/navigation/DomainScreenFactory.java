package app.navigation;

import androidx.fragment.app.x0_2;

import app.home.HomeFragment;
import app.homenav.HomeFragments;
import app.model3.Domain;

/**
 * kind 0 opens a home screen on the wallet and 1 on deposit. Any other value opens sign-in with no
 * session. All three are wrapped by HomeFragments.newInstance for the given domain.
 */
public final class DomainScreenFactory implements ka.b_2 {
    public final int kind;
    public final Domain domain;

    public DomainScreenFactory(int i, Domain domain) {
        this.kind = i;
        this.domain = domain;
    }

    @Override
    public final Object d(x0_2 factory) {
        int i = this.kind;
        Domain domain = this.domain;
        switch (i) {
            case 0:
                wo.e_2.k(domain, "$domain");
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                return HomeFragments.newInstance(new WalletDestination(domain));
            case 1:
                wo.e_2.k(domain, "$domain");
                int defaultIndex2 = HomeFragment.DEFAULT_INDEX;
                return HomeFragments.newInstance(new DepositDestination(domain));
            default:
                wo.e_2.k(domain, "$domain");
                int defaultIndex3 = HomeFragment.DEFAULT_INDEX;
                return HomeFragments.newInstance(new SignInDestination(domain));
        }
    }
}
