/*
 * Collects three kinds of flow values for TournamentFragment, and the kind given at construction
 * picks which one. Kind 0 renders each UiState into the fragment's binding. Kind 1 turns a
 * TournamentAction into a dialog or an ad-gated screen. Any other kind treats the value as a
 * NavigationDestination: it may replace the fragment in nav_host_fragment and then selects the
 * matching navigation tab. Each branch returns Unit without suspending. Most reads go through the
 * owner fragment's binding, view model and localization.
 */
package app.tournament;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ads4.NativeAdsController;
import app.grpc.ModelMappers;
import app.net2.ClientUtils;
import com.lannovia.app.R;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import app.ui.binding.PlayerControl;
import app.deals2.LobbyDealsFragment;
import app.tournament2.EnterTournamentConfirmDialog;
import kotlinx.coroutines.flow.FlowCollector;
import tournament.TournamentInfoFragment;
import java.util.Iterator;
import app.analytics.LocalizationKey;
import timber.log.Timber;
import app.model3.Domain;
import app.model3.Tournament;
import app.base.LobbyNavigationAdapter;
import app.base.TabInfo;
import app.navigation.DepositDestination;
import app.navigation.DomainDestination;
import app.navigation.HistoryDestination;
import app.navigation.NavigationDestination;
import app.navigation.SignInDestination;
import app.navigation.TournamentDestination;
import app.navigation.WalletDestination;
import app.premium.FragmentRouter;
import app.premium.NeedPremiumDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import app.tournament5.TournamentTradingFragment;
import app.traders.TopTradersFragment;
import app.ui2.DeferredAction;
import views.ViewExtensions;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The kind decides how emit casts each value, so a value of the wrong type for that kind throws
 * ClassCastException.
 */
public final class TournamentEventHandler implements FlowCollector {
    public final int kind;
    public final TournamentFragment owner;

    public TournamentEventHandler(TournamentFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        Unit unit = Unit.INSTANCE;

        int kind = this.kind;
        // index of the selected navigation item, -1 when none matches
        int index = 0;
        TournamentFragment this$0 = this.owner;

        switch (kind) {
            case 0: {
                // The whole screen is recomputed from this one state on every emit. No view is
                // left to keep what an earlier state set.
                UiState state = (UiState) value;
                PlayerControl binding = this$0.getBinding();
                TextView tvMoney = binding.tvMoney;
                // The cast to long drops any fraction, so a balance of 1234.99 shows as $1234.
                ViewExtensions.setText(tvMoney, "$" + (long) state.initBalance);
                TextView tvLiveMoney = binding.tvLiveMoney;
                ViewExtensions.setText(tvLiveMoney, "$" + (long) state.currentBalance);
                TextView tvTitle = binding.tvTitle;
                // Colours are reset on every emit because the finished branches below swap them.
                // Without this, a finished state's colours would stay on the next render.
                ViewExtensions.setTextColorRes(tvTitle, R.color.white);
                TextView tvSubTitle = binding.tvSubTitle;
                ViewExtensions.setTextColorRes(tvSubTitle, R.color.paleOrange);
                boolean isWeekly = state.isSelectedWeekTournament;
                boolean isMonthly = !isWeekly;
                // By default the subtitle shows only on the monthly tab.
                tvSubTitle.setVisibility(isMonthly ? View.VISIBLE : View.GONE);
                TextView tvReward = binding.tvReward;
                View btnEnterWeekTournament = binding.btnEnterWeekTournament;
                View pbLoadingEnterTournament = binding.pbLoadingEnterTournament;
                View btnEnterMonthTournament = binding.btnEnterMonthTournament;
                View btnBuyPremium = binding.btnBuyPremium;
                ImageView ivIcon = binding.ivIcon;
                if (isWeekly) {
                    Integer icon = new Integer(R.drawable.week_tournament);
                    ivIcon.setImageResource(icon);
                    ViewExtensions.setText(tvTitle, this$0.getLocalization().translate(LocalizationKey.tournament_enter_week));
                    ViewExtensions.setText(tvReward, this$0.getLocalization().translate(LocalizationKey.tournament_weekly_reward));
                    btnBuyPremium.setVisibility(View.GONE);
                    btnEnterMonthTournament.setVisibility(View.GONE);
                    // The progress bar is hidden first and is shown again only while an enter
                    // request is loading.
                    pbLoadingEnterTournament.setVisibility(View.GONE);
                    // The checks run in order: loading comes first, then a missing tournament,
                    // then the enter button.
                    if (state.loadingEnterWeek) {
                        btnEnterWeekTournament.setVisibility(View.GONE);
                        pbLoadingEnterTournament.setVisibility(View.VISIBLE);
                    } else if (state.activeTournamentWeek == null) {
                        btnEnterWeekTournament.setVisibility(View.GONE);
                        tvSubTitle.setVisibility(View.VISIBLE);
                        Integer championIcon = new Integer(R.drawable.champion);
                        ivIcon.setImageResource(championIcon);
                        tvTitle.setText(this$0.getLocalization().translate(LocalizationKey.tournament_finished));
                        tvSubTitle.setText(this$0.getLocalization().translate(LocalizationKey.tournament_finished_calculate));
                        ViewExtensions.setTextColorRes(tvTitle, R.color.paleOrange);
                        ViewExtensions.setTextColorRes(tvSubTitle, R.color.white);
                    } else {
                        btnEnterWeekTournament.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On the monthly tab the weekly enter button and the progress bar are hidden
                    // before the month-specific checks.
                    ViewExtensions.setText(tvTitle, this$0.getLocalization().translate(LocalizationKey.tournament_monthly_reward_title));
                    ViewExtensions.setText(tvSubTitle, this$0.getLocalization().translate(LocalizationKey.tournament_monthly_reward));
                    ViewExtensions.setText(tvReward, this$0.getLocalization().translate(LocalizationKey.tournament_monthly_reward_win));
                    btnEnterWeekTournament.setVisibility(View.GONE);
                    pbLoadingEnterTournament.setVisibility(View.GONE);
                    Integer icon = new Integer(R.drawable.month_tournament);
                    ivIcon.setImageResource(icon);
                    // Loading comes first here too: it hides both monthly buttons and shows only
                    // the progress bar.
                    if (state.loadingEnterMonth) {
                        pbLoadingEnterTournament.setVisibility(View.VISIBLE);
                        btnBuyPremium.setVisibility(View.GONE);
                        btnEnterMonthTournament.setVisibility(View.GONE);
                    } else if (state.activeTournamentMonth == null) {
                        btnBuyPremium.setVisibility(View.GONE);
                        btnEnterMonthTournament.setVisibility(View.GONE);
                        tvTitle.setText(this$0.getLocalization().translate(LocalizationKey.tournament_finished));
                        tvSubTitle.setText(this$0.getLocalization().translate(LocalizationKey.tournament_finished_calculate));
                        ViewExtensions.setTextColorRes(tvTitle, R.color.paleOrange);
                        ViewExtensions.setTextColorRes(tvSubTitle, R.color.white);
                        tvSubTitle.setVisibility(View.VISIBLE);
                        Integer championIcon = new Integer(R.drawable.champion);
                        ivIcon.setImageResource(championIcon);
                    } else {
                        // The buy-premium button shows only for users who are not premium, and
                        // only while a monthly tournament is active.
                        btnBuyPremium.setVisibility(!state.isPremium ? View.VISIBLE : View.GONE);
                        btnEnterMonthTournament.setVisibility(View.VISIBLE);
                    }
                }
                // The two switch buttons are always marked selected opposite to each other.
                binding.btnWeekTournament.setSelected(isWeekly);
                binding.btnMonthTournament.setSelected(isMonthly);
                Domain activeDomain = state.domain;
                // Ads are set up only once a domain is active.
                if (activeDomain != null) {
                    String adsKey = state.currentKeyAds;
                    Timber.Forest.d("currentKeyAds " + adsKey);
                    View adContainer = binding.adsBlock;
                    // The ad block's tag remembers the last key requested, so a repeated state
                    // with the same key requests no new ad. A changed key, including a change from
                    // or to null, retags the block and requests again.
                    if (!Intrinsics.areEqual(adContainer.getTag(), adsKey)) {
                        adContainer.setTag(adsKey);
                        NativeAdsController controller = this$0.nativeAdsController;
                        // Reading the controller before it is set throws
                        // UninitializedPropertyAccessException.
                        if (controller == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("nativeAdsController");
                            throw null;
                        }
                        // Two NativeAdBlockBinder objects over the same binding, with kinds 0 and
                        // 1, go to requestAd along with the key.
                        controller.requestAd(adsKey, new NativeAdBlockBinder(binding, 0), new NativeAdBlockBinder(binding, 1));
                        this$0.setAdTag(adsKey);
                        Timber.Forest.d("currentKeyAds setup ".concat(adsKey));
                    }
                }
                // While loading, only the progress bar shows and the switch is hidden. After
                // loading, the preview shows only when there is no active domain. The
                // active-tournament container depends only on the domain, so it can show even
                // during loading.
                View switchTournament = binding.switchTournament;
                boolean isLoading = state.loading;
                switchTournament.setVisibility(!isLoading ? View.VISIBLE : View.GONE);
                View containerPreview = binding.containerPreview;
                containerPreview.setVisibility(!isLoading && activeDomain == null ? View.VISIBLE : View.GONE);
                View containerActiveTournament = binding.containerActiveTournament;
                containerActiveTournament.setVisibility(activeDomain != null ? View.VISIBLE : View.GONE);
                View progressBar = binding.progressBar;
                progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
                return unit;
            }
            case 1: {
                // Any action type other than the three checked below is ignored.
                TournamentAction action = (TournamentAction) value;

                // The confirmation dialog receives the tournament under the argument key type.
                if (action instanceof SelectTournament) {
                    Tournament tournament = ((SelectTournament) action).tournament;
                    EnterTournamentConfirmDialog dialog = new EnterTournamentConfirmDialog();
                    dialog.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair("type", tournament)));
                    dialog.show(this$0.getChildFragmentManager(), "EnterTournament");
                } else if (Intrinsics.areEqual(action, NoOp.INSTANCE)) {
                    String translate = this$0.getLocalization().translate(LocalizationKey.tournament_need_premium);
                    NeedPremiumDialogFragment dialog = new NeedPremiumDialogFragment();
                    dialog.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair("cause", translate)));
                    dialog.show(this$0.getChildFragmentManager(), "NeedPremium");
                } else if (action instanceof ShowTournament) {
                    // The tournament screen is not opened here; the fragment and the action are
                    // handed to the interstitial ad loader in a DeferredAction.
                    this$0.getInterstitialAdLoader().show(new DeferredAction(2, this$0, action));
                }

                return unit;
            }
            default: {
                // The current fragment is read before any replacement, so the package comparison
                // below uses the screen being left.
                NavigationDestination destination = (NavigationDestination) value;
                Fragment current = this$0.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
                boolean isDeposit = destination instanceof DepositDestination;
                Fragment newFragment;
                // Each destination type builds a screen only when it carries a domain. Without a
                // domain, or for other types such as wallet and tournament destinations,
                // newFragment stays null and no replacement happens.
                if (isDeposit) {
                    Domain domain = ((DepositDestination) destination).domain;
                    if (domain != null) {
                        newFragment = new TournamentInfoFragment();
                        newFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair("domain", domain)));
                    } else {
                        newFragment = null;
                    }
                } else if (destination instanceof SignInDestination) {
                    ClientUtils sessionFactory = TournamentTradingFragment.Companion;
                    Domain domain = ((SignInDestination) destination).domain;
                    if (domain != null) {
                        newFragment = sessionFactory.nestedNavigationFragment(domain, destination);
                    } else {
                        newFragment = null;
                    }
                } else if (destination instanceof DomainDestination) {
                    Domain domain = ((DomainDestination) destination).domain;
                    if (domain != null) {
                        // The deals screen gets the domain and the destination as its arguments.
                        newFragment = new LobbyDealsFragment();
                        newFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair("domain", domain), new Pair("nested_navigation", destination)));
                    } else {
                        newFragment = null;
                    }
                } else if (destination instanceof HistoryDestination) {
                                        Domain domain = ((HistoryDestination) destination).domain;
                    if (domain != null) {
                        newFragment = TopTradersFragment.newInstance(domain, destination);
                    } else {
                        newFragment = null;
                    }
                } else {
                    newFragment = null;
                }

                // replace only when the fragment comes from another package or a switch was requested
                if (newFragment != null && (!Intrinsics.areEqual(newFragment.getClass().getPackage(),
                        current != null ? current.getClass().getPackage() : null)
                        || this$0.getViewModel().getUiState().getValue().switchTournament)) {
                    // The UI state is reset before the transaction, and only when a replacement is
                    // actually made. When nothing is hosted yet, the package is compared with
                    // null, so the first screen is placed as long as its class reports a package.
                    StateFlowKt.update(this$0.getViewModel().getUiState(), TournamentReducer.RESET_STATE);

                    // A RuntimeException from building or committing the transaction, such as the
                    // one a commit throws after the state is saved, is logged instead of crashing.
                    try {
                        FragmentManager fm = this$0.getChildFragmentManager();
                        FragmentTransaction trans = fm.beginTransaction();
                        trans.replace(R.id.nav_host_fragment, newFragment, null);
                        trans.commit();
                    } catch (RuntimeException e) {
                        Timber.Forest.e(e);
                    }
                }

                // The tab search maps the destination to a tab id (deposit 1, sign-in 2, wallet 3,
                // tournament 4, history 5). The index counts items up to the first tab with that
                // id.
                Iterator iterator = this$0.getNavItems().iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        // Running out of items without a match leaves index at -1, so no tab is
                        // selected.
                        index = -1;
                        break;
                    }
                    int tabId = ((TabInfo) iterator.next()).getId();

                    // The target id depends only on the destination, not on the item. For any
                    // other destination it is null and no tab can match.
                    Integer itStatus;
                    if (isDeposit) {
                        itStatus = 1;
                    } else if (destination instanceof SignInDestination) {
                        itStatus = 2;
                    } else if (destination instanceof WalletDestination) {
                        itStatus = 3;
                    } else if (destination instanceof TournamentDestination) {
                        itStatus = 4;
                    } else if (destination instanceof HistoryDestination) {
                        itStatus = 5;
                    } else {
                        itStatus = null;
                    }

                    // Example: with tabs of ids 4, 1, 5 and a deposit destination, the loop stops
                    // when index is 1.
                    if (itStatus != null && tabId == itStatus.intValue()) {
                        break;
                    }
                    index++;
                }

                // A match scrolls the navigation list to that tab and marks it selected.
                // notifyDataSetChanged redraws every item so the new selection shows.
                if (index >= 0) {
                    this$0.getBinding().rvNavigation.scrollToPosition(index);
                    LobbyNavigationAdapter adapter = this$0.getNavAdapter();
                    // If the adapter does not exist yet, only the scroll happens.
                    if (adapter != null) {
                        adapter.setSelectedPosition(index);
                        adapter.notifyDataSetChanged();
                    }
                }
                return unit;
            }
        }
    }
}
