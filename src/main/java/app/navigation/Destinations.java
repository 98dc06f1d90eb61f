package app.navigation;

import app.creators.IndexedCreator;
import app.creators.nested.CapturingCreator;
import app.model3.Domain;

/**
 * Named navigation requests. home and nestedHome both use the name "Home" and differ only in their
 * creator.
 */
public final class Destinations {
    public static ka.c_2 shop() {
        return new ka.c_2("Shop", new CombinedFactory(3));
    }

    public static ka.c_2 authSignIn() {
        return new ka.c_2("AuthSignIn", new IndexedCreator(28));
    }

    public static ka.c_2 tournament(Domain domain, String dealID) {
        wo.e_2.k(domain, "domain");
        wo.e_2.k(dealID, "dealID");
        // dealID goes after domain to get DealDestinationFactory kind 0. Swapping the arguments
        // would build a TraderFragment instead.
        return new ka.c_2("Tournament", new DealDestinationFactory(domain, dealID));
    }

    public static ka.c_2 home() {
        return new ka.c_2("Home", new IndexedCreator(26));
    }

    public static ka.c_2 nestedHome(NavigationDestination nestedNavigation) {
        wo.e_2.k(nestedNavigation, "nestedNavigation");
        return new ka.c_2("Home", new CapturingCreator(nestedNavigation, 26));
    }
}
