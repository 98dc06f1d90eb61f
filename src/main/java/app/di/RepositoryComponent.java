/*
 * Service-scoped component that builds data-layer objects from app-wide providers on demand. Each
 * create method constructs a new repository and calls get() on the app component's providers at
 * that moment, so nothing is cached in this class; any sharing comes from how the app component
 * scopes its providers.
 */
package app.di;

import app.analytics.EventReporter;
import app.bootstrap.BattleServiceInjector;
import bootstrap.StateCollector;
import app.messaging.FcmComponent;
import app.refresh.Authenticator;
import app.rpc.AuthenticatedGrpcClient;
import app.rpc.AuthenticatedStub;
import app.rpc.ItemListClient;
import app.rpc.LoginClient;
import app.rpc.RemoteServiceClient;
import app.rpc.SessionClient;
import app.rpc.TokenRpcClient;
import app.rpc.UserService;
import app.state2.FlowHolderE;
import app.state2.StateStore;

import com.trading.battle.data.sources.db.AppDataBase;

import data.DataRepository;

import retry2.UserRepository;

public final class RepositoryComponent implements BattleServiceInjector, StateCollector, FcmComponent, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
	public final AppComponent appComponent;
	/**
	 * Database, authenticator and flow holder are taken from the app component; each cast fixes
	 * the argument type, and a provider yielding another type fails here with ClassCastException.
	 */
	public final DataRepository createRepository() {
		return new DataRepository((AppDataBase)this.appComponent.databaseProvider.get(), (Authenticator)this.appComponent.authenticatorProvider.get(), (FlowHolderE)this.appComponent.useCaseProvider.get());
	}
	/**
	 * Ten dependencies passed in the UserRepository constructor's parameter order; since each
	 * comes from an untyped provider and a cast, the order and the casts must change in step with
	 * that constructor.
	 */
	public final UserRepository createInteractor() {
		return new UserRepository((StateStore)this.appComponent.adSettingsProvider.get(), (EventReporter)this.appComponent.analyticsRepositoryProvider.get(), (UserService)this.appComponent.notificationProvider.get(), (TokenRpcClient)this.appComponent.alarmProvider.get(), (AuthenticatedGrpcClient)this.appComponent.permissionProvider.get(), (ItemListClient)this.appComponent.localeProvider.get(), (AuthenticatedStub)this.appComponent.authenticatedStubProvider.get(), (SessionClient)this.appComponent.lifecycleProvider.get(), (LoginClient)this.appComponent.tokenProvider.get(), (RemoteServiceClient)this.appComponent.dispatcherProvider.get());
	}
	public RepositoryComponent(AppComponent appComponent) {
		this.appComponent = appComponent;
	}
}
