package bindings;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovia.app.databinding.NativeAdBannerBinding;

/**
 * The views of layout/lobby_messages_fragment as LobbyMessagesFragment looks them up: the ads
 * block with its native ad banner, the loading bar, the messages list and the empty text. Holds
 * them exactly as passed in.
 */
public final class ScreenBinding {
    public final LinearLayout root;
    public final FrameLayout adsContainer;
    public final NativeAdBannerBinding bannerBinding;
    public final ProgressBar progress;
    public final RecyclerView listView;
    public final TextView emptyView;

    public ScreenBinding(LinearLayout root, FrameLayout adsContainer, NativeAdBannerBinding bannerBinding, ProgressBar progress, RecyclerView listView, TextView emptyView, int kind) {
        this.root = root;
        this.adsContainer = adsContainer;
        this.bannerBinding = bannerBinding;
        this.progress = progress;
        this.listView = listView;
        this.emptyView = emptyView;
    }
}
