/*
 * Carries the tournaments tab's views as one object, so the screen's code reads them as typed
 * fields. The caller passes in every view and the nested ad banner binding. The constructor only
 * stores them, with no lookup or null check, and getRoot returns the root LinearLayout.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.lannovia.app.databinding.NativeAdBannerBinding;

/**
 * View binding of layout/tournament_fragment (the tournaments tab), built by TournamentFragment
 * from the views it looks up, with the native ad banner it includes as bannerLayout.
 */
public final class PlayerControl {
    public final LinearLayout root;
    public final FrameLayout adsBlock;
    /**
     * This is not a view but the binding of the included native ad banner layout. Its views are
     * reached through it, not directly from this class.
     */
    public final NativeAdBannerBinding bannerLayout;
    public final Button btnBuyPremium;
    public final Button btnEnterMonthTournament;
    public final Button btnEnterWeekTournament;
    /**
     * These two are held as TextView, not Button, so only TextView members are available on them.
     */
    public final TextView btnMonthTournament;
    public final TextView btnWeekTournament;
    public final LinearLayout containerActiveTournament;
    public final NestedScrollView containerPreview;
    public final ImageView ivIcon;
    /**
     * pbLoadingEnterTournament and progressBar are two separate progress indicators, so showing or
     * hiding one does not affect the other.
     */
    public final ProgressBar pbLoadingEnterTournament;
    public final ProgressBar progressBar;
    /**
     * A RecyclerView, so its content comes through an adapter that the code using this binding
     * sets.
     */
    public final RecyclerView rvNavigation;
    public final LinearLayout switchTournament;
    public final TextView tvLiveMoney;
    public final TextView tvLiveMoneyTitle;
    public final TextView tvMoney;
    public final TextView tvMoneyTitle;
    public final TextView tvReward;
    public final TextView tvSubTitle;
    public final TextView tvTitle;
    public final TextView tvWinResult;

    /**
     * Arguments are stored in the order given, which matches the field order. Many arguments share
     * a type (TextView, Button), so swapping two of them still compiles but binds the wrong views.
     */
    public PlayerControl(LinearLayout root, FrameLayout adsBlock, NativeAdBannerBinding bannerLayout, Button btnBuyPremium, Button btnEnterMonthTournament, Button btnEnterWeekTournament, TextView btnMonthTournament, TextView btnWeekTournament, LinearLayout containerActiveTournament, NestedScrollView containerPreview, ImageView ivIcon, ProgressBar pbLoadingEnterTournament, ProgressBar progressBar, RecyclerView rvNavigation, LinearLayout switchTournament, TextView tvLiveMoney, TextView tvLiveMoneyTitle, TextView tvMoney, TextView tvMoneyTitle, TextView tvReward, TextView tvSubTitle, TextView tvTitle, TextView tvWinResult) {
        this.root = root;
        this.adsBlock = adsBlock;
        this.bannerLayout = bannerLayout;
        this.btnBuyPremium = btnBuyPremium;
        this.btnEnterMonthTournament = btnEnterMonthTournament;
        this.btnEnterWeekTournament = btnEnterWeekTournament;
        this.btnMonthTournament = btnMonthTournament;
        this.btnWeekTournament = btnWeekTournament;
        this.containerActiveTournament = containerActiveTournament;
        this.containerPreview = containerPreview;
        this.ivIcon = ivIcon;
        this.pbLoadingEnterTournament = pbLoadingEnterTournament;
        this.progressBar = progressBar;
        this.rvNavigation = rvNavigation;
        this.switchTournament = switchTournament;
        this.tvLiveMoney = tvLiveMoney;
        this.tvLiveMoneyTitle = tvLiveMoneyTitle;
        this.tvMoney = tvMoney;
        this.tvMoneyTitle = tvMoneyTitle;
        this.tvReward = tvReward;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvWinResult = tvWinResult;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
