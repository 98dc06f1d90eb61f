package app.config;

import app.trading.AppConfig;

import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.trading.battle.data.sources.network.FirebaseRemoteSource$getRemoteAllLanguages$type$1;
import com.trading.battle.domain.models.remote.DemoPartner;
import com.trading.battle.domain.models.remote.RemoteLanguage;

import df.ConfigBuilder;
import df.ConfigComponent;
import df.ConfigObject;

import h1.TintManager;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Executor;

import kotlinx.coroutines.Dispatchers;
import jn.ParentJob;

import kotlinx.coroutines.flow.MutableStateFlow;
import mn.StateFlowFactory;

import o9.CoroutineLauncher;

import app.queue.ContextScope;

import thread.state.IoDispatcher;

import qd.FetchTask;

import kotlin.collections.EmptyList;

import t9.ArrayUtils;

import app.proto.CoroutineUtils;
import app.proto.MarketUtils;

import ads.protocol.DurationUtils;

import wc.FirebaseAppInfo;

import app.ads.restrictions.RemoteConfigAds;

import kotlin.jvm.internal.Intrinsics;

import app.query.ConfigReader;

/**
 * Used as an Executor: each runnable is launched as a coroutine on the IO dispatcher, and execute
 * returns without waiting for it.
 */
public final class RemoteDataRepository implements Executor {

    /**
     * Returned by getLanguages when the remote lang_settings value parses to null.
     */
    public static final List defaultLanguages = ArrayUtils.listOf(new RemoteLanguage[]{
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

    public DemoPartner demoPartner;
    public RemoteConfigAds languageSettingsCache;

    public final Gson gson;
    public final MutableStateFlow ioScope;
    public final AppConfig mutex;
    public final ContextScope coroutineScope;
    public final ConfigObject remoteConfig;
    public List languagesCache;
    public List languagesResult;

    public RemoteDataRepository(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
        this.ioScope = StateFlowFactory.create(null);
        this.mutex = new AppConfig(ioScope, 12);
        ParentJob job = DurationUtils.createJob();
        IoDispatcher dispatcher = Dispatchers.IO;
        dispatcher.getClass();
        this.coroutineScope = MarketUtils.createCoroutineScope(
            CoroutineUtils.mergeContext(dispatcher, job)
        );

        ConfigObject remoteConfig = ((ConfigComponent) FirebaseAppInfo.getInstance().get(ConfigComponent.class)).get("firebase");
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
        this.remoteConfig = remoteConfig;

        // An empty list means the languages have not been loaded yet.
        languagesCache = languagesResult = EmptyList.INSTANCE;

        ConfigObject remoteConfig2 = ((ConfigComponent) FirebaseAppInfo.getInstance().get(ConfigComponent.class)).get("firebase");
        Intrinsics.checkNotNullExpressionValue(remoteConfig2, "getInstance()");

        // The settings builder is filled first, then the fetch runs on the remote config's
        // executor. The constructor does not wait for it to finish.
        RemoteConfigFetchSettings builder = RemoteConfigFetchSettings.instance;
        ConfigBuilder builder2 = new ConfigBuilder();
        builder.invoke(builder2);
        TintManager builder3 = new TintManager(builder2, 0);

        FetchTask task = new FetchTask(2, remoteConfig2, builder3);
        Tasks.call(remoteConfig2.executor, task);
    }

    /**
     * The partner is cached after the first read. If parsing yields null, the key is read again on
     * the next call and a default partner with 0.0 and an empty name is returned without being
     * cached.
     */
    public final DemoPartner getDemoPartner() {
        String json;
        DemoPartner partner;
        if (this.demoPartner == null) {
            json = ConfigReader.getValue(this.remoteConfig, "demo_partner").asString();
            partner = (DemoPartner) this.gson.fromJson(DemoPartner.class, json);
            this.demoPartner = partner;
        }
        partner = this.demoPartner;
        if (partner == null) {
            partner = new DemoPartner(0.0, "");
        }
        return partner;
    }

    public final List getLanguages() {
        // The result is cached only when it is non-empty. A remote value that parses to an empty
        // list is parsed again on every call, while a null parse falls back to the defaults and
        // stays cached.
        if (languagesResult.isEmpty()) {
            Type type = new FirebaseRemoteSource$getRemoteAllLanguages$type$1().getType();
            String json = ConfigReader.getValue(remoteConfig, "lang_settings").asString();
            List langs = (List)this.gson.fromJson(json, type);
            languagesResult = langs == null ? defaultLanguages : langs;
        }
        return languagesResult;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Each runnable gets its own coroutine, which cancels its scope after the runnable runs.
        CoroutineLauncher.launch(coroutineScope, null, new DispatchRunnableCoroutine(runnable, null), 3);
    }

}
