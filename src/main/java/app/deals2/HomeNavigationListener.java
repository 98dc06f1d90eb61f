/*
 * Click listener for LobbyDealsFragment that navigates to the "Home" route, choosing the screen by
 * the action given at construction. Action 0 passes a ComponentFactory(4). Any other action passes
 * a DomainScreenFactory built from the fragment's domain. Both read the fragment's fields at click
 * time, not at construction.
 */
package app.deals2;

import android.view.View;

import app.model3.Domain;
import app.navigation.ComponentFactory;
import app.navigation.DomainScreenFactory;
import route.NavigationRequest;
import router.ResultItem;
import kotlin.jvm.internal.Intrinsics;

public final class HomeNavigationListener implements View.OnClickListener {
    public final int action;
    public final LobbyDealsFragment host;

    public HomeNavigationListener(LobbyDealsFragment lobbyDealsFragment, int i) {
        this.action = i;
        this.host = lobbyDealsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i4 = this.action;
        LobbyDealsFragment lobbyDealsFragment = this.host;
        switch (i4) {
            case 0: {
                LobbyDealsFragment.Companion companion = LobbyDealsFragment.Companion;
                Intrinsics.checkNotNullParameter(lobbyDealsFragment, "this$0");
                ResultItem resultItem = lobbyDealsFragment.router;
                // router is read on each click, so the listener can be created before the router
                // is set. If it is still null when clicked, an uninitialized property exception
                // naming router is thrown.
                if (resultItem != null) {
                    resultItem.navigate(new NavigationRequest("Home", new ComponentFactory(4)));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("router");
                    throw null;
                }
            }
            default: {
                LobbyDealsFragment.Companion companion = LobbyDealsFragment.Companion;
                Intrinsics.checkNotNullParameter(lobbyDealsFragment, "this$0");
                ResultItem resultItem = lobbyDealsFragment.router;
                if (resultItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("router");
                    throw null;
                }
                Domain domain = lobbyDealsFragment.domain;
                // The domain is checked after the router, so a click with neither set reports
                // router.
                if (domain == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("domain");
                    throw null;
                }
                resultItem.navigate(new NavigationRequest("Home", new DomainScreenFactory(2, domain)));
                return;
            }
        }
    }
}
