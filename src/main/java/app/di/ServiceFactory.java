/*
 * Builds each binding of AppComponent's graph on demand: one instance exists per index, and get()
 * switches on that index to construct the matching object. Dependencies are fetched through the
 * component's provider fields, so asking for one object builds, or reuses the cached copy of,
 * everything it needs. For example, index 11 pulls the authenticator (2) and then the channel
 * (12), and index 12 asks for the authenticator again, which is by then cached. Results are typed
 * Object, so each consumer casts them, tying every case's return type to casts made elsewhere.
 * Caching comes from AppComponent's DoubleCheck wrapper, not from this class.
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.ui.SharedStates;
import app.analytics.AuthErrorHandler;
import app.analytics.EventReporter;
import app.analytics.Localization;
import app.analytics.PreferencesDeps;
import app.appopen.AdHolder;
import app.auth.AuthManager;
import app.bootstrap.InstallReferrerFetcher;
import app.bootstrap.TradingSession;
import app.net.ChannelFactory;
import app.config.RemoteDataRepository;
import app.config.TokenRepository;
import app.events2.EventHub;
import app.home.EventChannelHolder;
import app.locale.ClientHolder;
import app.queue.EventQueue;
import app.refresh.Authenticator;
import app.retry.IdempotentCreator;
import app.rpc.AccountClient;
import app.rpc.AccountService;
import app.rpc.AssetRpcClient;
import app.rpc.AuthRpcClient;
import app.rpc.AuthStub;
import app.rpc.AuthenticatedClient;
import app.rpc.AuthenticatedGrpcClient;
import app.rpc.AuthenticatedStub;
import app.rpc.GameClient;
import app.rpc.IdempotentClient;
import app.rpc.ItemClient;
import app.rpc.ItemListClient;
import app.rpc.LoginClient;
import app.rpc.TraceRpcClient;
import app.rpc.OrderClient;
import app.rpc.RemoteServiceClient;
import app.rpc.SessionClient;
import app.rpc.StatusRpcClient;
import app.rpc.TokenRpcClient;
import app.rpc.TournamentClient;
import app.rpc.UserService;
import app.state2.FlowHolderB;
import app.state2.FlowHolderC;
import app.state2.FlowHolderE;
import app.state2.FlowHolderF;
import app.state2.ItemsHolder;
import app.state2.ListenerHolder;
import app.state2.SelectionState;
import app.state2.StateStore;
import app.storage.PreferencesHolder;
import app.storage.SessionStore;
import app.tasks.TaskAdapter;
import app.tournament.poll.PlayBillingRepository;
import network.WeakReferenceHolder;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.trading.battle.common.utils.LocalDateTimeDeserializer;
import com.trading.battle.data.sources.db.AppDataBase;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import io.grpc.ManagedChannel;
import java.time.LocalDateTime;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableJob;


/**
 * Holds no result itself; calling get() directly on this object, without the DoubleCheck wrapper,
 * builds a new object every time.
 */
public final class ServiceFactory implements javax.inject.Provider {

    public final AppComponent component;
    /**
     * Chooses the case in get(). AppComponent uses 0 through 51; any other value passes
     * construction but makes get() throw AssertionError.
     */
    public final int index;

    public ServiceFactory(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    // Builds the dependency bound to this factory's index.
    @Override
    public final Object get() {
        AppComponent component = this.component;
        int index = this.index;
        switch (index) {
            case 0: {
                // serializerProvider's result (index 1) is cast to CoroutineScope here and in cases 6 and
                // 21, so index 1 must keep yielding that type.
                Object scope = component.serializerProvider.get();
                // Arguments are evaluated left to right, so the FeedRepository is built first, and
                // its authenticator request triggers case 2 before any client or channel is
                // created. The three static factories and the TaskHolder are new per call, but
                // modelProvider caches the TradingSession, so they run once per component.
                return new TradingSession((CoroutineScope) scope, AppComponent.createApiClient(component), AppComponent.createSyncClient(component), AppComponent.createFeedRepository(component), new TaskAdapter(component.createMetricsReporter()));
            }
            case 1: {
                // Combines the IO dispatcher with a SupervisorJob that has no parent (null), so a
                // failing child coroutine does not cancel its siblings or the scope. Cases 0, 6
                // and 21 all receive this one cached scope.
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
                return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
            }
            case 2: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                // TokenRepository gets the SessionStore (3), a new AuthManager, the StateStore
                // (5), a new TaskHolder from createMetricsReporter and the host (9). The result,
                // cached as authenticatorProvider, is what every client case casts to
                // Authenticator.
                Object sessionStore = component.preferencesStoreProvider.get();
                return new TokenRepository(context, (SessionStore) sessionStore, new AuthManager(), (StateStore) component.adSettingsProvider.get(), component.createMetricsReporter(), (String) component.hostProvider.get());
            }
            case 3: {
                // The SessionStore wraps the SharedPreferences of case 4, so the first request for
                // index 3 also creates index 4.
                Object preferences = component.sharedPreferencesProvider.get();
                return new SessionStore((SharedPreferences) preferences);
            }
            case 4: {
                // Contexts.getApplication resolves the module's context to the Application, and
                // getSharedPreferences is called on that. MODE_PRIVATE keeps the file readable
                // only by this app.
                Context context = dagger.hilt.android.internal.Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder));
                Preconditions.checkNotNullFromProvides(context);
                // Renaming the file opens a different preferences
                // file, so values written under the old name are no longer seen by SessionStore in
                // case 3.
                return context.getSharedPreferences("com.trading.battle", Context.MODE_PRIVATE);
            }
            case 5: {
                // One StateStore per component; case 2 reads it through adSettingsProvider.
                return new StateStore();
            }
            case 6: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                // Shares the IO scope of case 1; createMetricsReporter later casts this
                // PlayBillingRepository to BillingGateway.
                CoroutineScope scope = (CoroutineScope) component.serializerProvider.get();
                return new PlayBillingRepository(context, scope);
            }
            case 7: {
                // Takes the Gson from case 8, so it deserializes LocalDateTime with the registered
                // adapter.
                return new RemoteDataRepository((Gson) component.gsonProvider.get());
            }
            case 8: {
                GsonBuilder builder = new GsonBuilder();
                // Gson has no built-in adapter for LocalDateTime, so this registration decides how
                // those fields are read. The same Gson reaches RemoteDataRepository (case 7) and
                // AuthErrorHandler (case 50).
                builder.registerTypeAdapter(LocalDateTime.class, new LocalDateTimeDeserializer());
                return builder.create();
            }
            case 9: {
                // Host string read by case 2, case 12 and createApiClient; because it is cached,
                // all three get the same instance.
                return "backend.example";
            }
            case 10: {
                return new SelectionState();
            }
            case 11: {
                Object authenticator = component.authenticatorProvider.get();
                Object channel = component.networkClientProvider.get();
                // Like most client cases, fetches the authenticator first and the channel second.
                // Both are the single cached instances, so all clients authenticate and send over
                // the same objects.
                return new GameClient((Authenticator) authenticator, (ManagedChannel) channel);
            }
            case 12: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                Object authenticator = component.authenticatorProvider.get();
                String host = (String) component.hostProvider.get();
                // ChannelFactory gets the context, authenticator and host. With DoubleCheck this
                // runs once, so every client case shares the resulting ManagedChannel.
                return ChannelFactory.createChannel(context, (Authenticator) authenticator, host);
            }
            case 13: {
                Object authenticator = component.authenticatorProvider.get();
                Object channel = component.networkClientProvider.get();
                return new AccountClient((Authenticator) authenticator, (ManagedChannel) channel);
            }
            case 14: {
                Object authenticator = component.authenticatorProvider.get();
                Object channel = component.networkClientProvider.get();
                return new AccountService((Authenticator) authenticator, (ManagedChannel) channel);
            }
            case 15: {
                Object authenticator = component.authenticatorProvider.get();
                Object channel = component.networkClientProvider.get();
                return new OrderClient((Authenticator) authenticator, (ManagedChannel) channel);
            }
            case 16: {
                Object authenticator = component.authenticatorProvider.get();
                Object channel = component.networkClientProvider.get();
                return new StatusRpcClient((Authenticator) authenticator, (ManagedChannel) channel);
            }
            case 17: {
                Object authenticator = component.authenticatorProvider.get();
                Object channel = component.networkClientProvider.get();
                return new AuthStub((Authenticator) authenticator, (ManagedChannel) channel);
            }
            case 18: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                return new Localization(context);
            }
            case 19: {
                // Cached WeakReferenceHolder that createJobQueue passes to every AppPreferences it
                // builds.
                return new WeakReferenceHolder();
            }
            case 20: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                // The EventHub comes from case 21. That case needs the IdempotentCreator (22),
                // whose IdempotentClient (23) uses the shared authenticator and channel, and the
                // EventQueue (24).
                Object eventHub = component.analyticsProvider.get();
                return new EventReporter(context, (EventHub) eventHub);
            }
            case 21: {
                CoroutineScope scope = (CoroutineScope) component.serializerProvider.get();
                // Uses the same IO scope as case 1. The casts here fail at run time if
                // bridgeProvider or queueProvider is rebound to another type.
                IdempotentCreator bridge = (IdempotentCreator) component.bridgeProvider.get();
                EventQueue queue = (EventQueue) component.queueProvider.get();
                return new EventHub(scope, bridge, queue);
            }
            case 22: {
                // Wraps the IdempotentClient of case 23, reached through clientProvider.
                return new IdempotentCreator((IdempotentClient) component.clientProvider.get());
            }
            case 23: {
                Object authenticator = component.authenticatorProvider.get();
                Object channel = component.networkClientProvider.get();
                return new IdempotentClient((Authenticator) authenticator, (ManagedChannel) channel);
            }
            case 24: {
                return new EventQueue();
            }
            case 25: {
                AdHolder adHolder = new AdHolder();
                // loadedAt is set to -1L before the holder is handed out, so the cached AdHolder
                // starts from that value rather than the field's default.
                adHolder.loadedAt = -1L;
                return adHolder;
            }
            case 26: {
                Object sessionStore = component.preferencesStoreProvider.get();
                return new PreferencesDeps((SessionStore) sessionStore);
            }
            case 27: {
                return new FlowHolderF();
            }
            case 28: {
                Object authenticator = component.authenticatorProvider.get();
                Object channel = component.networkClientProvider.get();
                return new TournamentClient((Authenticator) authenticator, (ManagedChannel) channel);
            }
            case 29: {
                Object authenticator = component.authenticatorProvider.get();
                Object channel = component.networkClientProvider.get();
                return new AuthRpcClient((Authenticator) authenticator, (ManagedChannel) channel);
            }
            case 30: {
                ItemsHolder itemsHolder = new ItemsHolder();
                // items starts as Kotlin's empty list, so readers of the cached holder find a list
                // before anything is assigned.
                itemsHolder.items = kotlin.collections.CollectionsKt.emptyList();
                return itemsHolder;
            }
            case 31: {
                Object authenticator = component.authenticatorProvider.get();
                Object channel = component.networkClientProvider.get();
                return new AuthenticatedClient((Authenticator) authenticator, (ManagedChannel) channel);
            }
            case 32: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                Object authenticator = component.authenticatorProvider.get();
                Object channel = component.networkClientProvider.get();
                // UserService, like AssetRpcClient in case 44, also takes the application context
                // along with the shared authenticator and channel.
                return new UserService(context, (Authenticator) authenticator, (ManagedChannel) channel);
            }
            case 33: {
                Object authenticator = component.authenticatorProvider.get();
                Object channel = component.networkClientProvider.get();
                return new TokenRpcClient((Authenticator) authenticator, (ManagedChannel) channel);
            }
            case 34: {
                Object authenticator = component.authenticatorProvider.get();
                Object channel = component.networkClientProvider.get();
                return new AuthenticatedGrpcClient((Authenticator) authenticator, (ManagedChannel) channel);
            }
            case 35: {
                Object authenticator = component.authenticatorProvider.get();
                Object channel = component.networkClientProvider.get();
                return new ItemListClient((Authenticator) authenticator, (ManagedChannel) channel);
            }
            case 36: {
                Object authenticator = component.authenticatorProvider.get();
                Object channel = component.networkClientProvider.get();
                return new AuthenticatedStub((Authenticator) authenticator, (ManagedChannel) channel);
            }
            case 37: {
                Object channel = component.networkClientProvider.get();
                // This case asks for the channel before the authenticator. Case 12 requests the
                // authenticator itself, so the order changes when case 2 runs but not which
                // instances SessionClient receives.
                Object authenticator = component.authenticatorProvider.get();
                return new SessionClient((Authenticator) authenticator, (ManagedChannel) channel);
            }
            case 38: {
                Object authenticator = component.authenticatorProvider.get();
                Object channel = component.networkClientProvider.get();
                return new LoginClient((Authenticator) authenticator, (ManagedChannel) channel);
            }
            case 39: {
                Object authenticator = component.authenticatorProvider.get();
                Object channel = component.networkClientProvider.get();
                return new RemoteServiceClient((Authenticator) authenticator, (ManagedChannel) channel);
            }
            case 40: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                // Each component gets one PreferencesHolder over the application context.
                return new PreferencesHolder(context);
            }
            case 41: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                // Built once per component from the application context, like the other
                // context-taking cases.
                return new InstallReferrerFetcher(context);
            }
            case 42: {
                return new FlowHolderB();
            }
            case 43: {
                Object authenticator = component.authenticatorProvider.get();
                Object channel = component.networkClientProvider.get();
                return new TraceRpcClient((Authenticator) authenticator, (ManagedChannel) channel);
            }
            case 44: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                Object authenticator = component.authenticatorProvider.get();
                Object channel = component.networkClientProvider.get();
                return new AssetRpcClient(context, (Authenticator) authenticator, (ManagedChannel) channel);
            }
            case 45: {
                return new FlowHolderC();
            }
            case 46: {
                Object authenticator = component.authenticatorProvider.get();
                Object channel = component.networkClientProvider.get();
                return new ItemClient((Authenticator) authenticator, (ManagedChannel) channel);
            }
            case 47: {
                return new ListenerHolder();
            }
            case 48: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                // Opens a Room database whose file is named "app"; a different name would open a
                // separate database file. The migrations in SharedStates.shared are registered
                // before build so Room can upgrade an existing file, and caching keeps one
                // AppDataBase per component.
                RoomDatabase.Builder builder = Room.databaseBuilder(context, AppDataBase.class, "app");
                builder.addMigrations(SharedStates.shared);
                return (AppDataBase) builder.build();
            }
            case 49: {
                return new EventChannelHolder();
            }
            case 50: {
                // localizationProvider yields the Localization from case 18. createJobQueue is
                // called directly, so every call makes a new ClientHolder.
                Object localization = component.localizationProvider.get();
                Object clientHolder = AppComponent.createJobQueue(component);
                // Same Gson as case 8, carrying the LocalDateTime adapter.
                Object gson = component.gsonProvider.get();
                return new AuthErrorHandler((Localization) localization, (ClientHolder) clientHolder, (Gson) gson);
            }
            case 51: {
                return new FlowHolderE();
            }
            default:
                // Reached only for an index outside 0–51, which AppComponent's constructor never
                // passes; the index becomes the error message.
                throw new AssertionError(index);
        }
    }
}
