package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import app.auth3.AuthSplashFragment;
import app.home.HomeFragment;
import app.homenav.HomeFragments;
import app.policy.PolicyFragment;
import app.referral.ReferralFragment;

/**
 * The app's piece of the decompiled CombinedFactory: the screens' fragment creator, by kind. The
 * library pieces the decompiled class held besides (see src/main/java-pending/README-merged.md)
 * stand in src/main/java-pending/app/navigation/CombinedFactory.java.
 */
public final class CombinedFactory implements Creator<FragmentFactory, Fragment> {
    public final int kind;

    public CombinedFactory(int i) {
        this.kind = i;
    }

    /**
     * kind 0 gives referral, 1 splash, 2 policy and 3 a home screen on the lobby. Any other value
     * gives a home screen on a profile with none set.
     */
    @Override
    public Fragment create(FragmentFactory factory) {
        switch (this.kind) {
            case 0:
                return new ReferralFragment();
            case 1:
                return new AuthSplashFragment();
            case 2:
                return new PolicyFragment();
            case 3:
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                return HomeFragments.newInstance(LobbyDestination.INSTANCE);
            default:
                int defaultIndex2 = HomeFragment.DEFAULT_INDEX;
                return HomeFragments.newInstance(new ProfileDestination(null));
        }
    }
}
