/*
 * Static helpers that wrap fragment creators into Cicerone FragmentScreens under fixed keys. Every
 * screen passes clearContainer true, so FragmentNavigator replaces what the container holds rather
 * than adding on top.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import app.creators.IndexedCreator;
import app.creators.nested.CapturingCreator;
import app.model3.Domain;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public final class Destinations {
    public static FragmentScreen shop() {
        // Keyed "Shop", yet CombinedFactory kind 3 builds the home fragment nested on
        // LobbyDestination.
        return FragmentScreen.Companion.invoke("Shop", true, new CombinedFactory(3));
    }

    public static FragmentScreen authSignIn() {
        return FragmentScreen.Companion.invoke("AuthSignIn", true, new IndexedCreator(28));
    }

    /**
     * Both arguments are checked here, when the screen is built, and again when its fragment is
     * created.
     */
    public static FragmentScreen tournament(Domain domain, String dealID) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(dealID, "dealID");
        return FragmentScreen.Companion.invoke("Tournament", true, new DealDestinationFactory(domain, dealID));
    }

    public static FragmentScreen home() {
        return FragmentScreen.Companion.invoke("Home", true, new IndexedCreator(26));
    }

    /**
     * Uses the same "Home" key as home() but carries a nested destination. If the shown fragment
     * is the same class and a NavigationResultListener, FragmentNavigator passes that destination
     * to it instead of replacing it.
     */
    public static FragmentScreen nestedHome(NavigationDestination nestedNavigation) {
        Intrinsics.checkNotNullParameter(nestedNavigation, "nestedNavigation");
        return FragmentScreen.Companion.invoke("Home", true, new CapturingCreator(nestedNavigation, 26));
    }
}
