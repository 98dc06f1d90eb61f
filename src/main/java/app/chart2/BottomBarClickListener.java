/*
 * Click handler for one bottom-bar slot. It casts its callback to HomeTabsProvider, takes the
 * destination at its stored position and passes that destination to the provider's navigator.
 */
package app.chart2;

import android.view.View;

import app.home.HomeTabsProvider;

import app.navigation.NavigationDestination;

import com.trading.battle.presentation.view.BottomBarView;

public final class BottomBarClickListener implements View.OnClickListener {

    public final BottomBarCallback callback;
    public final int position;

    public BottomBarClickListener(BottomBarCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultPosition = BottomBarView.DEFAULT_POSITION;
        BottomBarCallback callback = this.callback;
        // When the callback is null, the click is ignored.
        if (callback != null) {
            // The cast requires every callback given here to be a HomeTabsProvider. Any other
            // implementation throws ClassCastException on click.
            HomeTabsProvider provider = (HomeTabsProvider) callback;
            // position must be a valid index into provider.items, or List.get throws.
            NavigationDestination destination = provider.items.get(this.position);
            provider.navigator.navigate(destination);
        }
    }
}
