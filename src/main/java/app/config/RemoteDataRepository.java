/*
 * Reads app settings from Firebase Remote Config and doubles as an Executor that runs tasks on a
 * background coroutine scope. The constructor picks the default Remote Config instance and applies
 * fetch settings asynchronously. It also builds a scope on the IO dispatcher under a
 * SupervisorJob. getDemoPartner and getLanguages parse JSON values with Gson on first use and keep
 * the parsed object in a field, so later calls skip Remote Config. execute wraps each Runnable in
 * DispatchRunnableCoroutine and launches it in that scope.
 */
package app.config;

import kotlinx.coroutines.flow.StateFlow;

import com.google.gson.Gson;
import com.trading.battle.data.sources.network.FirebaseRemoteSource$getRemoteAllLanguages$type$1;
import com.trading.battle.domain.models.remote.DemoPartner;
import com.trading.battle.domain.models.remote.RemoteLanguage;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;


import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Executor;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineDispatcher;


import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;




import app.ads.restrictions.RemoteConfigAds;

import kotlin.jvm.internal.Intrinsics;


public final class RemoteDataRepository implements Executor {

    /**
     * Fallback list used when parsing lang_settings yields null; callers receive the languages in
     * the order written here.
     */
    public static final List defaultLanguages = CollectionsKt.listOf(new RemoteLanguage[]{
        new RemoteLanguage("ru", "Русский"),
        new RemoteLanguage("es", "Español"),
        new RemoteLanguage("sw", "Kiswahili"),
        new RemoteLanguage("th", "ไทย"),
        new RemoteLanguage("fil", "Filipino"),
        new RemoteLanguage("en", "English"),
        new RemoteLanguage("de", "Deutsche"),
        new RemoteLanguage("es-rmx", "Español mexicano"),
        new RemoteLanguage("fr", "Français"),
        new RemoteLanguage("id", "Bahasa Indonesia"),
        new RemoteLanguage("it", "Italiano"),
        new RemoteLanguage("ms", "Bahasa Melayu"),
        new RemoteLanguage("pt", "Português"),
        new RemoteLanguage("vi", "Tiếng Việt")
    });

    /**
     * Filled lazily by getDemoPartner; stays null for as long as the remote value parses to null.
     */
    public DemoPartner demoPartner;
    public RemoteConfigAds languageSettingsCache;

    public final Gson gson;
    public final MutableStateFlow ioScope;
    public final StateFlow mutex;
    public final CoroutineScope coroutineScope;
    public final FirebaseRemoteConfig remoteConfig;
    public List languagesCache;
    /**
     * Starts as an empty list, which getLanguages treats as not yet loaded.
     */
    public List languagesResult;

    public RemoteDataRepository(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
        this.ioScope = StateFlowKt.MutableStateFlow(null);
        this.mutex = FlowKt.asStateFlow(ioScope);
        // Under a SupervisorJob, a failing task does not cancel the scope or the other tasks
        // launched in it.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        dispatcher.getClass();
        this.coroutineScope = CoroutineScopeKt.CoroutineScope(
            dispatcher.plus(job)
        );

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
        this.remoteConfig = remoteConfig;

        languagesCache = languagesResult = EmptyList.INSTANCE;

        FirebaseRemoteConfig remoteConfig2 = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig2, "getInstance()");

        // The shared settings object fills the builder before the settings are applied.
        // setConfigSettingsAsync returns without waiting for them to take effect.
        RemoteConfigFetchSettings builder = RemoteConfigFetchSettings.INSTANCE;
        FirebaseRemoteConfigSettings.Builder builder2 = new FirebaseRemoteConfigSettings.Builder();
        builder.invoke(builder2);
        remoteConfig2.setConfigSettingsAsync(builder2.build());
    }

    public final DemoPartner getDemoPartner() {
        String json;
        DemoPartner partner;
        if (this.demoPartner == null) {
            json = this.remoteConfig.getValue("demo_partner").asString();
            partner = this.gson.fromJson(json, DemoPartner.class);
            this.demoPartner = partner;
        }
        partner = this.demoPartner;
        // When the remote JSON parses to null, a default partner with 0.0 and an empty string is
        // returned. The next call parses again because the field is still null.
        if (partner == null) {
            partner = new DemoPartner(0.0, "");
        }
        return partner;
    }

    public final List getLanguages() {
        // Any empty list, including an empty remote list, counts as not loaded, so such a result
        // is re-read from Remote Config on every call.
        if (languagesResult.isEmpty()) {
            Type type = new FirebaseRemoteSource$getRemoteAllLanguages$type$1().getType();
            String json = remoteConfig.getValue("lang_settings").asString();
            List langs = (List)this.gson.fromJson(json, type);
            languagesResult = langs == null ? defaultLanguages : langs;
        }
        return languagesResult;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Tasks start right away on the IO dispatcher and run apart from the caller, so execute
        // returns before the Runnable finishes.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DispatchRunnableCoroutine(runnable, null));
    }

}
