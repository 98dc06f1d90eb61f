/*
 * Supplies HomeFragment's bottom bar with four destinations in a fixed order: payment, lobby,
 * withdraw, then back.
 */
package app.home;

import java.util.List;

import app.chart2.BottomBarCallback;
import app.navigation.BackDestination;
import app.navigation.LobbyDestination;
import app.navigation.NavigationDestination;
import app.navigation.PaymentDestination;
import app.navigation.WithdrawDestination;
import kotlin.collections.CollectionsKt;

public final class HomeTabsProvider implements BottomBarCallback{
    public final HomeFragment navigator;

    public final List<NavigationDestination> items;

    public HomeTabsProvider(HomeFragment navigator) {
        this.navigator = navigator;
        // Built once per provider; the list is read-only, and the lobby and back entries are
        // shared singletons.
        this.items = CollectionsKt.listOf(new NavigationDestination[]{
                new PaymentDestination(null, null, false, 15),
                LobbyDestination.INSTANCE,
                new WithdrawDestination(null),
                BackDestination.INSTANCE
        });
    }
}
