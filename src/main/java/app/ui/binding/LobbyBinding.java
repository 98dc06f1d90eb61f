/*
 * Gives the lobby info tab typed access to its views, built from a fresh inflation or from an
 * existing view. inflate creates the view and passes it to bind, which calls the private
 * constructor. The constructor casts the root and looks up every other view through find, so
 * construction either ends with every looked-up view non-null or throws. The native ad banner's
 * container is found like the rest and then handed to NativeAdBannerBinding.bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import com.lannovia.app.R;
import com.lannovia.app.databinding.NativeAdBannerBinding;

/**
 * View binding of layout/lobby_info_fragment, the lobby info tab (LobbyInfoFragment and the collectors
 * that fill it), with the native ad banner it includes as adBinding.
 */
public final class LobbyBinding {
    public final ScrollView root;
    public final ProgressBar fProgress;
    public final ImageView ivProfile;
    public final TextView tvShortName;
    public final View btnProfile;
    public final TextView tvUserName;
    public final TextView tvFlag;
    public final TextView tvWithUsTime;
    public final TextView tvYourPositionTitle;
    public final TextView tvYourPosition;
    public final TextView tvMoney;
    public final ImageView ivReward;
    public final AppCompatTextView btnReward;
    public final ProgressBar progressBarReward;
    public final AppCompatTextView btnDailyReward;
    public final AppCompatTextView btnInvited;
    public final AppCompatTextView btnStartTrading;
    public final AppCompatTextView btnReset;
    public final TextView tvResetProgress;
    public final ProgressBar pbResetLoading;
    public final TextView tvTotalTransaction;
    public final TextView tvTotalTransactionAmount;
    public final TextView tvAverageRate;
    public final TextView tvAverageRateAmount;
    public final TextView tvMaxRate;
    public final TextView tvMaxRateAmount;
    public final TextView tvMaxFails;
    public final TextView tvMaxFailsAmount;
    public final TextView tvMaxWins;
    public final TextView tvMaxWinsAmount;
    public final TextView tvTournaments;
    public final TextView tvTournamentsAmount;
    public final TextView tvWeeksWinsTournaments;
    public final TextView tvWeeksWinsTournamentsAmount;
    public final TextView tvMonthWinsTournaments;
    public final TextView tvMonthWinsTournamentsAmount;
    public final ProgressBar loadingView;
    public final NativeAdBannerBinding adBinding;

    /**
     * Fields are filled from top to bottom, and the first missing id or mismatched widget class
     * ends construction with an exception, so no partly filled binding reaches the caller.
     * btnProfile is the only lookup kept as plain View, so any widget class is accepted for it.
     */
    private LobbyBinding(View root) {
        this.root = (ScrollView) root;
        this.fProgress = (ProgressBar) find(root, R.id.fProgress);
        this.ivProfile = (ImageView) find(root, R.id.ivProfile);
        this.tvShortName = (TextView) find(root, R.id.tvShortName);
        this.btnProfile = find(root, R.id.btnProfile);
        this.tvUserName = (TextView) find(root, R.id.tvUserName);
        this.tvFlag = (TextView) find(root, R.id.tvFlag);
        this.tvWithUsTime = (TextView) find(root, R.id.tvWithUsTime);
        this.tvYourPositionTitle = (TextView) find(root, R.id.tvYourPositionTitle);
        this.tvYourPosition = (TextView) find(root, R.id.tvYourPosition);
        this.tvMoney = (TextView) find(root, R.id.tvMoney);
        this.ivReward = (ImageView) find(root, R.id.ivReward);
        this.btnReward = (AppCompatTextView) find(root, R.id.btnReward);
        this.progressBarReward = (ProgressBar) find(root, R.id.progressBarReward);
        this.btnDailyReward = (AppCompatTextView) find(root, R.id.btnDailyReward);
        this.btnInvited = (AppCompatTextView) find(root, R.id.btnInvited);
        this.btnStartTrading = (AppCompatTextView) find(root, R.id.btnStartTrading);
        this.btnReset = (AppCompatTextView) find(root, R.id.btnReset);
        this.tvResetProgress = (TextView) find(root, R.id.tvResetProgress);
        this.pbResetLoading = (ProgressBar) find(root, R.id.pbResetLoading);
        this.tvTotalTransaction = (TextView) find(root, R.id.tvTotalTransaction);
        this.tvTotalTransactionAmount = (TextView) find(root, R.id.tvTotalTransactionAmount);
        this.tvAverageRate = (TextView) find(root, R.id.tvAverageRate);
        this.tvAverageRateAmount = (TextView) find(root, R.id.tvAverageRateAmount);
        this.tvMaxRate = (TextView) find(root, R.id.tvMaxRate);
        this.tvMaxRateAmount = (TextView) find(root, R.id.tvMaxRateAmount);
        this.tvMaxFails = (TextView) find(root, R.id.tvMaxFails);
        this.tvMaxFailsAmount = (TextView) find(root, R.id.tvMaxFailsAmount);
        this.tvMaxWins = (TextView) find(root, R.id.tvMaxWins);
        this.tvMaxWinsAmount = (TextView) find(root, R.id.tvMaxWinsAmount);
        this.tvTournaments = (TextView) find(root, R.id.tvTournaments);
        this.tvTournamentsAmount = (TextView) find(root, R.id.tvTournamentsAmount);
        this.tvWeeksWinsTournaments = (TextView) find(root, R.id.tvWeeksWinsTournaments);
        this.tvWeeksWinsTournamentsAmount = (TextView) find(root, R.id.tvWeeksWinsTournamentsAmount);
        this.tvMonthWinsTournaments = (TextView) find(root, R.id.tvMonthWinsTournaments);
        this.tvMonthWinsTournamentsAmount = (TextView) find(root, R.id.tvMonthWinsTournamentsAmount);
        this.loadingView = (ProgressBar) find(root, R.id.loadingView);
        // The banner container is required like any other view, and NativeAdBannerBinding.bind
        // receives only that container to build adBinding from.
        this.adBinding = NativeAdBannerBinding.bind(find(root, R.id.adBinding));
    }

    /** Every view of the layout is required; a missing one is reported by its resource name. */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the numeric id into its full name, such as package:id/tvMoney,
            // so the message names the view. For an id unknown to the resources it can itself
            // throw Resources.NotFoundException.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    public ScrollView getRoot() {
        return root;
    }

    /**
     * The view is always inflated with attachToParent false, so the parent only supplies layout
     * parameters, and attachment, when requested, happens through addView afterwards. With
     * attachToParent true, parent must be non-null or addView throws a NullPointerException.
     * Either way, the binding's root is the inflated ScrollView itself, not the parent.
     */
    public static LobbyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.lobby_info_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * view must be the root of lobby_info_fragment, as inflate supplies; otherwise the
     * constructor's cast to ScrollView or one of its lookups throws.
     */
    public static LobbyBinding bind(View view) {
        return new LobbyBinding(view);
    }
}
