package app.creators;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import app.homenav.HomeFragments;
import app.navigation.LobbyDestination;
import app.settings.ui.UserSettingsFragment;
import app.signin.SignInFragment;
import app.wallet.WalletFragment;

/**
 * Fragment creator of the named screens, by index: 23 gives the wallet (the battle's balance), 26
 * the home screen on the lobby, 28 the sign-in screen, 27 the settings (the side menu's Settings).
 */
public final class IndexedCreator implements Creator<FragmentFactory, Fragment> {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public Fragment create(FragmentFactory factory) {
        switch (this.index) {
            case 23:
                return new WalletFragment();
            case 27:
                return new UserSettingsFragment();
            case 28:
                return new SignInFragment();
            default:
                return HomeFragments.newInstance(LobbyDestination.INSTANCE);
        }
    }
}
