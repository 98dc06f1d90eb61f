/*
 * Creates objects in two roles chosen by kind. Kind 0, which CompositeViewModelFactory uses,
 * builds a ServiceModule from the ViewModelParams dependencies and maps 54 view model class names
 * to providers. It then creates the requested model through its provider or through a creation
 * callback from the extras, and attaches a Closeable that runs MainThreadCallbacks.flush. Any
 * other kind looks up the AppComponent through the application context of the Context dependency
 * and returns an em.d_2 that wraps a new ServiceComponent and the extras. Both kinds rebuild their
 * components on every call.
 */
package viewmodel;

import android.content.Context;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.m1_2;
import androidx.lifecycle.p1_2;

import bn.l_2;

import builders.RetainedComponentBuilder;

import com.bytedance.sdk.openadsdk.core.q0_2;

import common.ViewModelParams;

import app.di.AppComponent;
import app.di.ServiceComponent;
import app.di.ServiceModule;

import em.i_2;

import java.io.Closeable;

import rc.t0_2;
import rc.w0_2;

public final class ViewModelFactory implements p1_2 {
    /**
     * A value of 0 selects view model creation; any other value selects component creation, and
     * then dependencies must be a Context.
     */
    public final int kind;
    /**
     * For kind 0 this holds the CompositeViewModelFactory that created this factory.
     */
    public final Object owner;
    /**
     * This must be a ViewModelParams for kind 0 and a Context for any other kind; any other type
     * fails the casts in b.
     */
    public final Object dependencies;

    public ViewModelFactory(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.dependencies = obj2;
    }

    @Override
    public final m1_2 a(fn.c_2 modelClass, p1.c_2 extras) {
        int i = this.kind;
        return a2.e_2.a(this, modelClass, extras);
    }

    @Override
    public final m1_2 b(Class cls, p1.c_2 extras) {
        switch (this.kind) {
            case 0:
                // Each view model gets a fresh callback set, and its flush is later registered as
                // that model's Closeable.
                MainThreadCallbacks callbacks = new MainThreadCallbacks();
                cm.a_2 componentBuilder = (cm.a_2) this.dependencies;
                d1_2 savedStateHandle = g1_2.b(extras);
                ViewModelParams params = (ViewModelParams) componentBuilder;
                params.getClass();
                // These writes replace whatever the shared params held from the previous creation,
                // so params reflect only the latest call.
                params.third = savedStateHandle;
                params.fourth = callbacks;
                // The value taken from the extras is passed into the module and is also stored on
                // params.
                ServiceModule serviceModule = new ServiceModule((AppComponent) params.first, (ServiceComponent) params.second, savedStateHandle);
                // The result of wo.e_2.p is cast through ViewModelEntryPoint back to
                // ServiceModule, so the provider fields below are read from that module.
                ServiceModule entryPoint = (ServiceModule) (ViewModelEntryPoint) wo.e_2.p(serviceModule, ViewModelEntryPoint.class);
                entryPoint.getClass();
                // The map is sized for the 54 entries added below, one for each view model class
                // name.
                ic.b_2.b(54, "expectedSize");
                q0_2 mapBuilder = new q0_2(54);
                // Keys are fully qualified class names compared against cls.getName(), so a class
                // that is renamed or moved no longer finds its provider.
                mapBuilder.c("com.trading.battle.presentation.achievements.AchievementsViewModel", entryPoint.achievementsViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.main.AdsViewModel", entryPoint.adsViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.home.dialogs.rating.AppRatingViewModel", entryPoint.appRatingViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.common.article.ArticleViewModel", entryPoint.articleViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.common.articles.ArticlesViewModel", entryPoint.articlesViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.home.auction.shop.buy.AuctionBuyProductViewModel", entryPoint.auctionBuyProductViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.home.auction.detail.AuctionDetailViewModel", entryPoint.auctionDetailViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.home.auction.shop.AuctionViewModel", entryPoint.auctionViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.battle.BattleViewModel", entryPoint.battleViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.home.tournament.deals.dialogs.cancel.CancelBadDealViewModel", entryPoint.cancelBadDealViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.changelog.ChangelogViewModel", entryPoint.changelogViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.common.confidentiality.ConfidentialityViewModel", entryPoint.confidentialityViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.home.lobby.info.customize.CustomizeViewModel", entryPoint.customizeViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.home.dialogs.reward.daily.take.DailyRewardViewModel", entryPoint.dailyRewardViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.home.tournament.deals.DealsClosedViewModel", entryPoint.dealsClosedViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.home.tournament.deals.DealsOpenedViewModel", entryPoint.dealsOpenedViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.home.tournament.dialogs.enter.EnterTournamentConfirmDialogViewModel", entryPoint.enterTournamentConfirmDialogViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.common.faq.FAQViewModel", entryPoint.faqViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.auth.GeneralAuthViewModel", entryPoint.generalAuthViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.home.HomeViewModel", entryPoint.homeViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.home.dialogs.reward.invited.LandaRelViewModel", entryPoint.landaRelViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel", entryPoint.lobbyInfoViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.home.lobby.messages.message.LobbyMessageViewModel", entryPoint.lobbyMessageViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.home.lobby.messages.LobbyMessagesViewModel", entryPoint.lobbyMessagesViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.home.lobby.LobbyViewModel", entryPoint.lobbyViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.main.MainViewModel", entryPoint.mainViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.maintenance.MaintenanceViewModel", entryPoint.maintenanceViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.base.NavigationViewModel", entryPoint.navigationViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.common.needpremium.NeedPremiumDialogViewModel", entryPoint.needPremiumDialogViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.notification.NotificationPermissionViewModel", entryPoint.notificationPermissionViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.common.omnidesk.OmnideskViewModel", entryPoint.omnideskViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.user.referral.ReferralViewModel", entryPoint.referralViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.auth.reset.ResetPasswordViewModel", entryPoint.resetPasswordViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.battle.result.ResultBattleViewModel", entryPoint.resultBattleViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.home.dialogs.reward.other.RewardViewModel", entryPoint.rewardViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.common.sections.SectionsViewModel", entryPoint.sectionsViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.home.shop.ShopViewModel", entryPoint.shopViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.home.dialogs.ShowAchievementViewModel", entryPoint.showAchievementViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.auth.signin.SignInEmailViewModel", entryPoint.signInEmailViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.auth.signin.SignInViewModel", entryPoint.signInViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.auth.signup.SignUpEmailViewModel", entryPoint.signUpEmailViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.auth.signup.SignUpViewModel", entryPoint.signUpViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.auth.splash.SplashViewModel", entryPoint.splashViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.home.top.TopTradersViewModel", entryPoint.topTradersViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.home.tournament.info.TournamentInfoViewModel", entryPoint.tournamentInfoViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel", entryPoint.tournamentTradingViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.home.tournament.TournamentViewModel", entryPoint.tournamentViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.home.tournament.list.TournamentsListViewModel", entryPoint.tournamentsListViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.home.trader.deals.TraderDealsViewModel", entryPoint.traderDealsViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.home.trader.info.TraderInfoViewModel", entryPoint.traderInfoViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.home.trader.TraderViewModel", entryPoint.traderViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.update.UpdateAppViewModel", entryPoint.updateAppViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.user.settings.UserSettingsViewModel", entryPoint.userSettingsViewModelProvider);
                mapBuilder.c("com.trading.battle.presentation.user.wallet.WalletViewModel", entryPoint.walletViewModelProvider);
                // A null provider means the requested class has no entry in the map.
                pm.a_2 provider = (pm.a_2) mapBuilder.b().get(cls.getName());
                // The callback is optional, but whether it is present must agree with whether the
                // class has an assisted entry, as checked below.
                l_2 creationCallback = (l_2) extras.a(CompositeViewModelFactory.CREATION_CALLBACK_KEY);
                ((ViewModelEntryPoint) wo.e_2.p(serviceModule, ViewModelEntryPoint.class)).getClass();
                // This lookup uses the same class name; a non-null result sends creation through
                // the callback instead of a provider.
                Object assistedFactory = t0_2.g.get(cls.getName());
                m1_2 viewModel;
                // Without an assisted entry, the callback must be absent and a provider must be
                // present, and the provider then builds the model.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        throw new IllegalStateException("Found creation callback but class " + cls.getName()
                                + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    if (provider == null) {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName()
                                + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                    viewModel = (m1_2) provider.get();
                } else {
                    // With an assisted entry, a provider for the same class raises AssertionError
                    // and a missing callback raises IllegalStateException. Otherwise the callback
                    // receives the entry and its result becomes the model.
                    if (provider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName()
                                + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (creationCallback == null) {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName()
                                + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }
                    viewModel = (m1_2) creationCallback.invoke(assistedFactory);
                }
                // This closeable runs the model's own MainThreadCallbacks.flush, which throws
                // unless it is called on the main thread.
                Closeable closeable = callbacks::flush;
                viewModel.getClass();
                q1.b_2 viewModelImpl = viewModel.a;
                // A null viewModel.a skips registration. If its d flag is already set, the
                // closeable goes straight to q1.b_2.a; otherwise it is added to c while holding
                // the lock on a.
                if (viewModelImpl != null) {
                    if (viewModelImpl.d) {
                        q1.b_2.a(closeable);
                    } else {
                        synchronized (viewModelImpl.a) {
                            viewModelImpl.c.add(closeable);
                        }
                    }
                }
                return viewModel;
            default:
                // The extras are wrapped so the retained component builder and the returned em.d_2
                // share the same holder.
                i_2 extrasHolder = new i_2();
                extrasHolder.a = extras;
                Context context = (Context) this.dependencies;
                wo.e_2.k(context, "context");
                // The lookup starts from the application context rather than from the context that
                // was passed in.
                AppComponent appComponent = (AppComponent) (em.c_2) wo.e_2.p(xo.g_2.h(context.getApplicationContext()), em.c_2.class);
                AppComponent component;
                // The builder attaches the extras holder to the AppComponent's component, and the
                // builder itself is not kept.
                new RetainedComponentBuilder(component = appComponent.component).holder = extrasHolder;
                // Every call makes a new ServiceComponent over that same component.
                ServiceComponent serviceComponent = new ServiceComponent(component, new w0_2(10));
                // This path returns directly and never uses MainThreadCallbacks or the creation
                // callback.
                return new em.d_2(serviceComponent, extrasHolder);
        }
    }
}
