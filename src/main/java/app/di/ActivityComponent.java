/*
 * Activity-scoped Dagger/Hilt component. It is built from the app-wide component, the
 * activity-retained component and the Activity, and its constructor creates this activity's
 * memoized providers. It hands out child builders for fragment and view components. Activity
 * injection takes navigation objects from the retained component, singletons from the app
 * component and ad-related objects from its own providers, so repeated injections through one
 * instance receive the same ad objects. Fragment components get their view-model factory by
 * calling back into this component.
 */
package app.di;

import android.app.Activity;

import app.main.BaseActivityComponent;

import app.analytics.EventReporter;
import app.analytics.Localization;
import app.activity.ActivityController;
import app.ads.interstitial.InterstitialLoader;
import app.ads4.NativeAdsController;
import app.appopen.AppOpenManager;
import app.events2.EventHub;
import app.rewardads.RewardedAdManager;

import builders.FragmentBuilder;
import builders.ViewBuilder;
import builders.ViewModelParams;

import com.github.terrakok.cicerone.Cicerone;
import com.google.common.collect.Maps;
import com.trading.battle.presentation.main.MainActivity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.internal.LazyClassKeyMap;

import network.WeakReferenceHolder;
import app.result.ResultAdapter;

import com.google.common.collect.ImmutableSet;

public final class ActivityComponent implements BaseActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.android.components.ActivityComponent, dagger.hilt.internal.GeneratedComponent {
	public final ActivityComponent self;
	public final Activity activity;
	public final AppComponent appComponent;
	public final ServiceComponent serviceComponent;
	public final javax.inject.Provider viewModelProvider0;
	public final javax.inject.Provider interstitialLoaderProvider;
	public final javax.inject.Provider viewModelProvider2;
	public final javax.inject.Provider viewModelProvider3;
	public final javax.inject.Provider nativeAdsControllerProvider;
	public final javax.inject.Provider viewModelProvider5;
	public final javax.inject.Provider viewModelProvider6;
	/**
	 * Builds a new factory on every call, with nothing cached. A set of fully qualified ViewModel
	 * class names becomes a class-keyed map that marks each name with TRUE, and a params object
	 * carries the app and retained components. Hilt's default view-model factory uses the key map
	 * to tell which ViewModels it creates through injection, so a new injected ViewModel needs its
	 * class name added to this set.
	 */
	public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
		// ImmutableSet.of takes six leading names and then a varargs array for the rest; order in
		// the list has no effect on lookups, and a duplicate name would simply collapse into one
		// entry.
		ImmutableSet viewModelKeys = ImmutableSet.of("com.trading.battle.presentation.achievements.AchievementsViewModel", "com.trading.battle.presentation.main.AdsViewModel", "com.trading.battle.presentation.home.dialogs.rating.AppRatingViewModel", "com.trading.battle.presentation.common.article.ArticleViewModel", "com.trading.battle.presentation.common.articles.ArticlesViewModel", "com.trading.battle.presentation.home.auction.shop.buy.AuctionBuyProductViewModel", new String[]{"com.trading.battle.presentation.home.auction.detail.AuctionDetailViewModel", "com.trading.battle.presentation.home.auction.shop.AuctionViewModel", "com.trading.battle.presentation.battle.BattleViewModel", "com.trading.battle.presentation.home.tournament.deals.dialogs.cancel.CancelBadDealViewModel", "com.trading.battle.presentation.changelog.ChangelogViewModel", "com.trading.battle.presentation.common.confidentiality.ConfidentialityViewModel", "com.trading.battle.presentation.home.lobby.info.customize.CustomizeViewModel", "com.trading.battle.presentation.home.dialogs.reward.daily.take.DailyRewardViewModel", "com.trading.battle.presentation.home.tournament.deals.DealsClosedViewModel", "com.trading.battle.presentation.home.tournament.deals.DealsOpenedViewModel", "com.trading.battle.presentation.home.tournament.dialogs.enter.EnterTournamentConfirmDialogViewModel", "com.trading.battle.presentation.common.faq.FAQViewModel", "com.trading.battle.presentation.auth.GeneralAuthViewModel", "com.trading.battle.presentation.home.HomeViewModel", "com.trading.battle.presentation.home.dialogs.reward.invited.LandaRelViewModel", "com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel", "com.trading.battle.presentation.home.lobby.messages.message.LobbyMessageViewModel", "com.trading.battle.presentation.home.lobby.messages.LobbyMessagesViewModel", "com.trading.battle.presentation.home.lobby.LobbyViewModel", "com.trading.battle.presentation.main.MainViewModel", "com.trading.battle.presentation.maintenance.MaintenanceViewModel", "com.trading.battle.presentation.base.NavigationViewModel", "com.trading.battle.presentation.common.needpremium.NeedPremiumDialogViewModel", "com.trading.battle.presentation.notification.NotificationPermissionViewModel", "com.trading.battle.presentation.common.omnidesk.OmnideskViewModel", "com.trading.battle.presentation.user.referral.ReferralViewModel", "com.trading.battle.presentation.auth.reset.ResetPasswordViewModel", "com.trading.battle.presentation.battle.result.ResultBattleViewModel", "com.trading.battle.presentation.home.dialogs.reward.other.RewardViewModel", "com.trading.battle.presentation.common.sections.SectionsViewModel", "com.trading.battle.presentation.home.shop.ShopViewModel", "com.trading.battle.presentation.home.dialogs.ShowAchievementViewModel", "com.trading.battle.presentation.auth.signin.SignInEmailViewModel", "com.trading.battle.presentation.auth.signin.SignInViewModel", "com.trading.battle.presentation.auth.signup.SignUpEmailViewModel", "com.trading.battle.presentation.auth.signup.SignUpViewModel", "com.trading.battle.presentation.auth.splash.SplashViewModel", "com.trading.battle.presentation.home.top.TopTradersViewModel", "com.trading.battle.presentation.home.tournament.info.TournamentInfoViewModel", "com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel", "com.trading.battle.presentation.home.tournament.TournamentViewModel", "com.trading.battle.presentation.home.tournament.list.TournamentsListViewModel", "com.trading.battle.presentation.home.trader.deals.TraderDealsViewModel", "com.trading.battle.presentation.home.trader.info.TraderInfoViewModel", "com.trading.battle.presentation.home.trader.TraderViewModel", "com.trading.battle.presentation.update.UpdateAppViewModel", "com.trading.battle.presentation.user.settings.UserSettingsViewModel", "com.trading.battle.presentation.user.wallet.WalletViewModel"});
		// Fields are set directly rather than through a constructor, so both must be assigned
		// before the params are handed to the factory below.
		ViewModelParams viewModelParams = new ViewModelParams();
		viewModelParams.appComponent = this.appComponent;
		viewModelParams.serviceComponent = this.serviceComponent;
		// Maps.asMap gives a view over the set that maps every key to TRUE; LazyClassKeyMap keys
		// the entries by class-name string so a lookup does not require every listed class to be
		// loaded first.
		return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(Maps.asMap((java.util.Set<String>) viewModelKeys, key -> Boolean.TRUE)), viewModelParams);
	}
	/**
	 * The parent components must be non-null here: every SwitchingProvider receives them together
	 * with this instance and builds its object from them only when first asked.
	 */
	public ActivityComponent(AppComponent appComponent, ServiceComponent serviceComponent, Activity activity) {
		this.self = this;
		this.appComponent = appComponent;
		this.serviceComponent = serviceComponent;
		this.activity = activity;
		// DoubleCheck memoizes each SwitchingProvider: the first get() builds the object and every
		// later get() on that field returns the same instance for this component's lifetime. The
		// integer passed as the fourth argument, not the field name, selects which object is
		// built.
		this.viewModelProvider0 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, serviceComponent, this, 0, 0));
		this.interstitialLoaderProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, serviceComponent, this, 1, 0));
		this.viewModelProvider2 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, serviceComponent, this, 3, 0));
		this.viewModelProvider3 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, serviceComponent, this, 2, 0));
		this.nativeAdsControllerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, serviceComponent, this, 4, 0));
		this.viewModelProvider5 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, serviceComponent, this, 5, 0));
		this.viewModelProvider6 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, serviceComponent, this, 6, 0));
	}

	@Override
	public final FragmentComponentBuilder fragmentComponentBuilder() {
		// A fresh builder per call; it receives all three scopes so a fragment component built
		// from it can reach app, retained and activity-level objects.
		return new FragmentBuilder(this.appComponent, this.serviceComponent, this);
	}

	@Override
	public final ViewComponentBuilder viewComponentBuilder() {
		// Only the app component is handed on, so this call gives the view builder no reference to
		// this activity component or to the retained one.
		return new ViewBuilder(this.appComponent);
	}

	/**
	 * Sets MainActivity's injected fields: the router and its navigator holder from the
	 * activity-retained navigation, the singletons from the app component, the ad controllers from
	 * this component's providers.
	 */
	@Override
	public final void injectMainActivity(MainActivity activity) {
		// The router comes from unwrapping the retained component's service wrapper, so it belongs
		// to the activity-retained scope, which outlives recreation of the activity.
		activity.setRouter(ResultAdapter.unwrapResult(this.serviceComponent.service));
		// The holder stored in the same retained wrapper is cast to Cicerone to get its navigator
		// holder; if the wrapper holds another type, this cast throws ClassCastException.
		activity.setNavigatorHolder(((Cicerone) this.serviceComponent.service.holder).getNavigatorHolder());
		// App-level providers: whether each get() yields a shared or a new object depends on how
		// the app component scoped that provider, and the cast, not the provider's field name,
		// fixes the type passed on.
		activity.setLocalization((Localization) this.appComponent.localizationProvider.get());
		activity.setActivityContextHolder((WeakReferenceHolder) this.appComponent.jobSchedulerProvider.get());
		activity.setAppAnalytics((EventReporter) this.appComponent.analyticsRepositoryProvider.get());
		activity.setNewAnalytics((EventHub) this.appComponent.analyticsProvider.get());
		// These come from this component's DoubleCheck providers, so injecting again through the
		// same component passes the very same ad objects instead of building new ones.
		activity.setAppOpenManager((AppOpenManager) this.viewModelProvider0.get());
		activity.setInterstitialAdLoader((InterstitialLoader) this.interstitialLoaderProvider.get());
		activity.setRewardAdController((RewardedAdManager) this.viewModelProvider3.get());
		activity.setNativeAdsController((NativeAdsController) this.nativeAdsControllerProvider.get());
		activity.setFullscreenAdController((ActivityController) this.viewModelProvider6.get());
	}
}
