/*
 * Holds the views of a list panel with a title, close button, loading bar, content frame and
 * RecyclerView, plus a nested NativeAdBannerBinding for an included layout. The constructor stores
 * each view argument as given; none is checked.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPanelBinding {
    public final LinearLayout root;

    public final ImageButton closeButton;

    public final android.widget.FrameLayout contentFrame;

    /**
     * A binding object rather than a View: the included layout's views are reached through its own
     * fields.
     */
    public final com.lannovia.app.databinding.NativeAdBannerBinding mediaHolder;

    public final ProgressBar loadingBar;

    public final RecyclerView itemList;

    public final TextView titleText;

    public RecyclerPanelBinding(LinearLayout root, android.widget.FrameLayout contentFrame, com.lannovia.app.databinding.NativeAdBannerBinding mediaHolder, ImageButton closeButton, ProgressBar loadingBar, RecyclerView itemList, TextView titleText, int i) {
        this.root = root;
        this.contentFrame = contentFrame;
        this.mediaHolder = mediaHolder;
        this.closeButton = closeButton;
        this.loadingBar = loadingBar;
        this.itemList = itemList;
        this.titleText = titleText;
    }
}
