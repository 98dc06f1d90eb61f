package app.net2;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.model3.Domain;
import app.navigation.NavigationDestination;
import app.tournament5.TournamentTradingFragment;

import kotlin.Pair;

/**
 * TournamentTradingFragment's companion: the Java callers read TournamentTradingFragment.Companion as a ClientUtils, so the
 * companion object extends this class.
 */
public class ClientUtils {
    public Fragment nestedNavigationFragment(Domain domain, NavigationDestination navigationDestination) {
        // The fragment gets its arguments under the keys "domain" and "nested_navigation";
        // renaming a key changes what the fragment receives.
        Bundle bundle = BundleKt.bundleOf(new Pair("domain", domain), new Pair("nested_navigation", navigationDestination));
        TournamentTradingFragment tournamentTradingFragment = new TournamentTradingFragment();
        tournamentTradingFragment.setArguments(bundle);
        return tournamentTradingFragment;
    }
}
