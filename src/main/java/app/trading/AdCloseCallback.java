package app.trading;

import androidx.fragment.app.Fragment;

import app.base.LobbyFragment;
import app.navigation.ProfileDestination;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What runs once the interstitial shown before trading closes (or none was shown). kind 6 (the lobby
 * info's "Start trading" button): the lobby holding the fragment switches to its trading tab.
 */
public final class AdCloseCallback implements Function0<Unit> {
    public final Fragment fragment;
    public final int kind;

    public AdCloseCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        Fragment parent = fragment.getParentFragment();
        if (parent instanceof LobbyFragment) {
            ((LobbyFragment) parent).bind(new ProfileDestination(null));
        }
        return Unit.INSTANCE;
    }
}
