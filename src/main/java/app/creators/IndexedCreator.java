package app.creators;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import achievements.AchievementsFragment;
import app.battle.BattleFragment;
import app.homenav.HomeFragments;
import app.navigation.PaymentDestination;
import app.sections.SectionsFragment;
import app.settings.ui.UserSettingsFragment;
import app.signin.SignInFragment;
import app.wallet.WalletFragment;

/**
 * Fragment creator of the named screens, by index (Destinations, the side menu's actions): 22
 * achievements, 23 the wallet (the battle's balance), 25 the help sections, 26 the home screen on the
 * lobby, 27 settings, 28 sign-in, 29 the battle.
 */
public final class IndexedCreator implements Creator<FragmentFactory, Fragment> {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public Fragment create(FragmentFactory factory) {
        switch (this.index) {
            case 22:
                return new AchievementsFragment();
            case 23:
                return new WalletFragment();
            case 25:
                return new SectionsFragment();
            case 27:
                return new UserSettingsFragment();
            case 28:
                return new SignInFragment();
            case 29:
                return new BattleFragment();
            default:
                // The lobby tab's destination, as home's bottom bar gives it (HomeTabsProvider);
                // LobbyDestination is the shop's.
                return HomeFragments.newInstance(new PaymentDestination(null, null, false, 15));
        }
    }
}
