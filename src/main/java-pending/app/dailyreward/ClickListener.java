package app.dailyreward;

// Held by account2 (not compiled): the tab rows' kind (4 and up) of src/main/java's ClickListener. No file
// builds it: the tab adapter it reads (app.tabs TabAdapter, TabItem, TabViewHolder) and app.base.LobbyTabAction
// are in no file of the tree. Move it back into ClickListener's switch (as its default) with them.

import androidx.fragment.app.j0_2;
import app.ads.interstitial.InterstitialLoader;
import app.base.LobbyFragment;
import app.base.LobbyTabAction;
import app.base.ScopedFragment;
import app.tabs.TabAdapter;
import app.tabs.TabItem;
import app.tabs.TabViewHolder;
import app.tournament.TournamentFragment;

final class ClickListenerTabKind {
    Object owner, secondary, item;

    void onClick() {
        switch (0) {
            default: {
                ViewHolder holder = (TabViewHolder) this.owner;
                TabAdapter adapter = (TabAdapter) this.secondary;
                TabItem tab = (TabItem) this.item;
                int viewType = TabViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                Intrinsics.checkNotNullParameter(tab, "$item");
                if (holder.getBindingAdapterPosition() != -1) {
                    int position = holder.getBindingAdapterPosition();
                    ScopedFragment host = (ScopedFragment) adapter.callback;
                    int hostKind = host.id;
                    j0_2 fragment = host.fragment;
                    // host.id chooses the host: 0 casts to LobbyFragment, any other value to
                    // TournamentFragment. In both cases the tab action goes to showAd and is not
                    // run here.
                    switch (hostKind) {
                        case 0: {
                            LobbyFragment lobby = (LobbyFragment) fragment;
                            InterstitialLoader loader = lobby.interstitialAdLoader;
                            if (loader == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("interstitialAdLoader");
                                throw null;
                            }
                            // The last argument matches the host kind: 0 for the lobby, 1 for the
                            // tournament screen.
                            loader.showAd(new LobbyTabAction(lobby, position, 0));
                            break;
                        }
                        default: {
                            TournamentFragment tf = (TournamentFragment) fragment;
                            tf.getInterstitialAdLoader().showAd(new LobbyTabAction(tf, position, 1));
                            break;
                        }
                    }
                }
                break;
            }
        }
    }
}
