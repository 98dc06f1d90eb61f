// Held (not compiled): what the decompiled AdWebBarHelper held besides its app role (src/main/java/app/ads2/AdWebBarHelper.java).
// See README-ads-bags.md.
package app.ads2;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.work.ListenableWorker;
import androidx.work.impl.WorkDatabase;

import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.report.c_2;
import com.bytedance.sdk.openadsdk.core.e0_2;
import com.bytedance.sdk.openadsdk.core.t_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import ad.reward.RewardAdHelper;

import app.buffer.Strings;
import app.query.RpcUtil;
import app.timing.TimingDefaults;
import app.timing.TimingTable;

import compare.KindComparator;

import defaults.DealTypeParser;

import foreground.ForegroundHandler;

import limits.CacheLimits;

import timber.log.Timber;

import media.VideoSource;

import org.json.JSONObject;

import preload.PreloadTask;
import preload.Preloader;

import report.AdStatusHelper;
import report.DeviceInfo;

import res.ResourceHelper;

import session.AdSession;

import settings.Settings;
import settings.SettingsRequest;
import settings.SettingsStore;

import storage.CacheFiles;

import systime.Clock;

import upload.Uploader;

import util.Ordinals;

import videocache.CacheCleaner;
import videocache.CacheDirEntry;

import videoload.VideoLoader;

import webbar.BottomBarClickListener;

import workexec.WorkExecutor;

import workfuture.ResultFuture;

/**
 * Every constructor writes a different mix of types into the same untyped fields and records which
 * one ran in kind, so each method works only on an object built by the constructor whose field
 * types it casts to; any other object fails with a ClassCastException or NullPointerException.
 */
public final class AdWebBarHelper implements CacheCleaner {
    /**
     * For any tag other than 4 and 5, the four cache sub-directory names go into context,
     * container, webView and name, while the path fields start as null. That null means "not built
     * yet" to getRewardFullDir, getSplashDir, listCacheFiles and getDefaultDir. Tags 4 and 5 leave
     * every field null.
     */
    public AdWebBarHelper(int kindTag) {
        this.kind = kindTag;
        if (kindTag != 4 && kindTag != 5) {
            // Sub-directory names of the video cache; the base directory is set later.
            name = "video_reward_full";
            context = "video_brand";
            container = "video_splash";
            webView = "video_default";
            owner = null;
            backButton = null;
            forwardButton = null;
            cache = null;
            goToBrowserButton = null;
        }
    }

    /**
     * This is kind 0, the worker-parameter holder, and buildWorkerParams later copies these fields
     * back out. Only the application context is kept, so the holder never pins the caller's own
     * context.
     */
    public AdWebBarHelper(Context serviceInit, androidx.work.b_2 configuration, WorkExecutor executor,
            ForegroundHandler gokRuntime, WorkDatabase r8WorkDatabase, String name) {
        this.kind = 0;
        this.goToBrowserButton = new RewardAdHelper();
        this.context = serviceInit.getApplicationContext();
        this.owner = executor;

        this.webView = gokRuntime;
        this.backButton = configuration;
        this.forwardButton = r8WorkDatabase;
        this.name = name;
    }

    /**
     * This needs the kind-0 constructor, whose types match these casts. That constructor never
     * sets cache or container, so targets and worker are null unless those fields were assigned
     * after construction.
     */
    public WorkTask buildWorkerParams() {
        WorkTask task = new WorkTask();
        task.result = new androidx.work.l_2();
        task.future = new ResultFuture();
        task.pending = null;
        task.appContext = (Context) context;
        task.taskExecutor = (WorkExecutor) owner;
        task.foregroundHandler = (ForegroundHandler) webView;
        task.workId = (String) name;
        task.targets = (List) cache;
        task.extras = (RewardAdHelper) goToBrowserButton;
        task.worker = (ListenableWorker) container;
        task.configuration = (androidx.work.b_2) backButton;
        // forwardButton must hold a non-null WorkDatabase here, because the three calls below run
        // on it.
        WorkDatabase r8WorkDatabase = (WorkDatabase) forwardButton;
        task.database = r8WorkDatabase;
        task.workSpecDao = r8WorkDatabase.r();
        task.dependencyDao = r8WorkDatabase.m();
        task.workTagDao = r8WorkDatabase.s();
        return task;
    }

    /**
     * This is kind 1. It keeps the application context, starts container at the default timing
     * value and gives cache its own new TimingTable, so no two instances share one table.
     */
    public AdWebBarHelper(Context clientInfoContext) {
        this.kind = 1;
        Context context = clientInfoContext;
        context = context.getApplicationContext();
        this.context = context;
        this.container = TimingDefaults.DEFAULT;
        this.webView = null;
        this.owner = null;
        this.backButton = null;
        this.forwardButton = null;
        this.name = null;
        TimingTable table = new TimingTable();
        this.cache = table;
        this.goToBrowserButton = null;
    }

    /**
     * This is kind 3, the web bottom bar. The four buttons are looked up by resource name, and
     * each listener gets its own index: back 0, forward 1, refresh 2, go-to-browser 3, and the bar
     * itself 4. Back and forward start unclickable because the WebView has no history yet.
     */
    public AdWebBarHelper(Context mvpdParserContext, LinearLayout mvpdResponse, SSWebView dataSourceId, AdSession domSerializer, String eventTag) {
        this.kind = 3;
        this.context = mvpdParserContext;
        this.container = mvpdResponse;
        this.webView = dataSourceId;
        this.owner = domSerializer;
        name = eventTag;
        backButton = (ImageView) mvpdResponse.findViewById(ResourceHelper.getIdentifier(mvpdParserContext, "tt_bottom_bar_back", "id"));
        forwardButton = (ImageView) ((LinearLayout) container).findViewById(ResourceHelper.getIdentifier((Context) context, "tt_bottom_bar_forward", "id"));
        cache = (ImageView) ((LinearLayout) container).findViewById(ResourceHelper.getIdentifier((Context) context, "tt_bottom_bar_refresh", "id"));
        goToBrowserButton = (ImageView) ((LinearLayout) container).findViewById(ResourceHelper.getIdentifier((Context) context, "tt_bottom_bar_go_to_browser", "id"));
        ((ImageView) backButton).setOnClickListener(new BottomBarClickListener(this, 0));
        ((ImageView) forwardButton).setOnClickListener(new BottomBarClickListener(this, 1));
        ((ImageView) cache).setOnClickListener(new BottomBarClickListener(this, 2));
        ((ImageView) goToBrowserButton).setOnClickListener(new BottomBarClickListener(this, 3));
        ((LinearLayout) container).setOnClickListener(new BottomBarClickListener(this, 4));
        ((ImageView) backButton).setClickable(false);
        ((ImageView) forwardButton).setClickable(false);
        // This is the same colour and ADD mode that updateNavButtons uses for a disabled button,
        // so the starting look matches the state that method would set.
        ImageView imageView = (ImageView) backButton;
        String colorString = "#A8FFFFFF";
        int color = Color.parseColor(colorString);
        PorterDuff.Mode mode = PorterDuff.Mode.ADD;
        imageView.setColorFilter(color, mode);
        ((ImageView) forwardButton).setColorFilter(Color.parseColor(colorString), mode);
    }

    /**
     * This is kind 6, the settings source. cache holds an AtomicReference seeded with settings
     * built from the clock, so getSettings has a value before anything is loaded.
     * goToBrowserButton holds a reference to a TaskCompletionSource that is not yet completed.
     */
    public AdWebBarHelper(Context context, SettingsRequest serializationStrategy, Clock clock, SettingsStore parser,
            SettingsStore cacheStore, Uploader uploader, e0_2 continuation) {
        this.kind = 6;
        cache = new AtomicReference<>();
        goToBrowserButton = new AtomicReference<TaskCompletionSource>(new TaskCompletionSource());
        this.context = context;
        this.container = serializationStrategy;
        this.owner = clock;
        this.webView = parser;
        this.backButton = cacheStore;
        this.forwardButton = uploader;
        this.name = continuation;
        ((AtomicReference<Settings>) cache).set(DealTypeParser.create(clock));
    }

    /**
     * This reads the AtomicReference with no lock, so it returns either the value seeded at
     * construction or the latest one stored in it.
     */
    public Settings getSettings() {
        return ((AtomicReference<Settings>) cache).get();
    }

    // Paths of cache files still referenced by active loaders and preload tasks.
    public static HashSet collectCachedPaths() {
        // Both the temp path and the data path of each key are added, so clearVideoCache spares a
        // file whichever stage it is in. Null loaders, tasks and sources are skipped, and empty
        // maps give an empty set.
        HashSet<String> hashSet = new HashSet<>();
        for (VideoLoader loader : (Collection<VideoLoader>) VideoLoader.LOADERS.values()) {
            if (loader != null) {
                VideoSource source = loader.source;
                if (source != null) {
                    hashSet.add(CacheFiles.tempFile(source.context, source.getKey()).getAbsolutePath());
                    hashSet.add(CacheFiles.dataFile(source.context, source.getKey()).getAbsolutePath());
                }
            }
        }
        for (PreloadTask task : (Collection<PreloadTask>) Preloader.TASKS.values()) {
            if (task != null) {
                VideoSource source = task.source;
                if (source != null) {
                    hashSet.add(CacheFiles.tempFile(source.context, source.getKey()).getAbsolutePath());
                    hashSet.add(CacheFiles.dataFile(source.context, source.getKey()).getAbsolutePath());
                }
            }
        }
        return hashSet;
    }

    /**
     * backButton doubles as the memoised path. The first call joins owner and name and creates the
     * directories, and later calls return the stored string without checking the disk again. owner
     * must already hold the base directory.
     */
    public String getRewardFullDir() {
        if (backButton == null) {
            backButton = (String) owner + File.separator + (String) name;
            File file = new File((String) backButton);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return (String) backButton;
    }

    /**
     * The animation starts only when alpha is exactly 1.0, so a second call during a fade, or
     * after it, does nothing.
     */
    public void fadeOut() {
        if (((LinearLayout) container).getAlpha() == 1.0f) {
            ObjectAnimator.ofFloat((LinearLayout) container, "alpha",
                    new float[]{1.0f, 0.0f})
                    .setDuration(300L).start();
        }
    }

    /**
     * This follows the getRewardFullDir pattern, with cache as the memo and container as the
     * sub-directory name.
     */
    public String getSplashDir() {
        if (cache == null) {
            cache = (String) owner + File.separator + (String) container;
            File file = new File((String) cache);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return (String) cache;
    }

    /**
     * Each missing required field adds its own label, so one exception reports them all. For
     * example, null container and owner give "Missing required properties: reasonCode pss".
     * goToBrowserButton and cache are optional and may pass through as null.
     */
    public AdStatusHelper buildProcessInfo() {
        String missing = "";
        if (context == null) {
            missing = missing + " pid";
        }
        if (name == null) {
            missing = missing + " processName";
        }
        if (container == null) {
            missing = Strings.concat(missing, " reasonCode");
        }
        if (webView == null) {
            missing = Strings.concat(missing, " importance");
        }
        if (owner == null) {
            missing = Strings.concat(missing, " pss");
        }
        if (backButton == null) {
            missing = Strings.concat(missing, " rss");
        }
        if (forwardButton == null) {
            missing = Strings.concat(missing, " timestamp");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AdStatusHelper(
                (Integer) context,
                (String) name,
                (Integer) container,
                (Integer) webView,
                (Long) owner,
                (Long) backButton,
                (Long) forwardButton,
                (String) goToBrowserButton,
                (List) cache);
    }

    /**
     * Each button is enabled with its tint cleared when the history allows that step; otherwise it
     * is disabled and tinted again. A null button field is skipped. Any throwable is swallowed, so
     * if the forward check fails, the back button keeps the change it already received.
     */
    public void updateNavButtons(WebView webView) {
        try {
            if (backButton != null) {
                if (webView.canGoBack()) {
                    ((ImageView) backButton).setClickable(true);
                    ((ImageView) backButton).clearColorFilter();
                } else {
                    ((ImageView) backButton).setClickable(false);
                    ((ImageView) backButton).setColorFilter(Color.parseColor("#A8FFFFFF"),
                            PorterDuff.Mode.ADD);
                }
            }
            if (forwardButton != null) {
                if (webView.canGoForward()) {
                    ((ImageView) forwardButton).setClickable(true);
                    ((ImageView) forwardButton).clearColorFilter();
                } else {
                    ((ImageView) forwardButton).setClickable(false);
                    ((ImageView) forwardButton).setColorFilter(Color.parseColor("#A8FFFFFF"),
                            PorterDuff.Mode.ADD);
                }
            }
        } catch (Throwable t) {
            // ignored
        }
    }

    /**
     * This mirrors fadeOut: it starts only from alpha exactly 0.0 and lasts 300 ms.
     */
    public void fadeIn() {
        if (((LinearLayout) container).getAlpha() == 0.0f) {
            ObjectAnimator.ofFloat((LinearLayout) container, "alpha",
                    new float[]{0.0f, 1.0f})
                    .setDuration(300L).start();
        }
    }

    /**
     * The steps are fixed: read the raw JSON from the store in backButton, parse it with the store
     * in webView, log it, then check expiry. A missing or unparsable entry, or an expired one
     * under normal behaviour, returns null. The catch returns cached, which is set only just
     * before the success log, so any earlier failure gives null.
     */
    public Settings loadCachedSettings(int timestamp) {
        Settings cached = null;
        try {
            // Behaviour 2 skips the cache; behaviour 3 accepts expired settings.
            if (Ordinals.same(2, timestamp)) {
                return null;
            }
            JSONObject json = ((SettingsStore) backButton).read();
            if (json == null) {
                Timber.Forest.d("No cached settings data found.");
                return null;
            }
            Settings parsed = ((SettingsStore) webView).parse(json);
            if (parsed == null) {
                Timber.Forest.e("Failed to parse cached settings data.");
                return null;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("Loaded cached settings: ");
            sb.append(json.toString());
            Timber.Forest.d(sb.toString());

            long currentTime = System.currentTimeMillis();

            // The expiry check is inclusive. With expiresAtMillis 1000, a current time of 1000 is
            // accepted and 1001 is treated as expired.
            if (Ordinals.same(3, timestamp) || parsed.expiresAtMillis >= currentTime) {
                cached = parsed;
                Timber.Forest.v("Returning cached settings.");
                return parsed;
            }
            Timber.Forest.v("Cached settings have expired.");
            return null;
        } catch (Exception e) {
            Timber.Forest.e(e, "Failed to get cached settings");
            return cached;
        }
    }

    /**
     * A kind-2 object only stores the type in owner and sends no report. Any other kind builds
     * ad_extra_data from the back/forward history. The current URL falls back to the SSWebView's
     * own URL when the history entry has none. next_url comes from the neighbouring entry for
     * "backward" or "forward" and stays empty for any other type. first_page is 1 only at history
     * index 0.
     */
    public void reportNavigation(String type) {
        switch (kind) {
            case 2: {
                owner = type;
                return;
            }
        }
        JSONObject extra = new JSONObject();
        try {
            if (((SSWebView) webView).getWebView() != null) {
                WebBackForwardList list = ((SSWebView) webView).getWebView().copyBackForwardList();
                if (list != null) {
                    int origIndex = list.getCurrentIndex();
                    String origUrl = list.getItemAtIndex(origIndex).getUrl();
                    if (TextUtils.isEmpty(origUrl)) {
                        origUrl = ((SSWebView) webView).getUrl();
                    }
                    String urlToLoad = "";
                    if (type.equals("backward")) {
                        urlToLoad = list.getItemAtIndex(origIndex - 1).getUrl();
                    }
                    if (type.equals("forward")) {
                        urlToLoad = list.getItemAtIndex(origIndex + 1).getUrl();
                    }
                    JSONObject extraData = new JSONObject();
                    extraData.putOpt("url", origUrl);
                    extraData.putOpt("next_url", urlToLoad);
                    extraData.putOpt("first_page", list.getCurrentIndex() == 0 ? 1 : 0);
                    extra.put("ad_extra_data", extraData.toString());
                }
            }
        } catch (Exception exception) {
            // ignored
        }
        // This call sits outside the try, so it runs even if gathering the URLs threw; extra is
        // then an empty object.
        c_2.c(t_2.a(), (AdSession) owner, (String) name, type, extra);
    }

    /**
     * This is the static version of reportNavigation's URL gathering, minus next_url, and pageName
     * becomes the event type. helper.webView must hold an SSWebView and helper.owner an AdSession,
     * as the kind-3 constructor sets them.
     */
    public static void reportPageEvent(AdWebBarHelper helper, String pageName) {
        JSONObject extra = new JSONObject();
        try {
            if (((SSWebView) helper.webView).getWebView() != null) {
                WebBackForwardList list = ((SSWebView) helper.webView).getWebView().copyBackForwardList();
                if (list != null) {
                    int origIndex = list.getCurrentIndex();
                    String origUrl = list.getItemAtIndex(origIndex).getUrl();
                    if (TextUtils.isEmpty(origUrl)) {
                        origUrl = ((SSWebView) helper.webView).getUrl();
                    }
                    JSONObject extraData = new JSONObject();
                    extraData.putOpt("url", origUrl);
                    extraData.putOpt("first_page", list.getCurrentIndex() == 0 ? 1 : 0);
                    extra.put("ad_extra_data", extraData.toString());
                }
            }
        } catch (Exception exception) {
            // ignored
        }
        c_2.c(t_2.a(), (AdSession) helper.owner, (String) helper.name, pageName, extra);
    }

    /**
     * The method is synchronized, so two clears on one instance cannot delete from the same
     * directories at once. A directory is pruned only when its file count has reached its limit,
     * and a directory that cannot be listed is skipped. The in-use path set is built at most once
     * per run, and only when some directory needs pruning.
     */
    public synchronized void clearVideoCache() {
        RpcUtil.logDefaultTag("Exec clear video cache ");
        RpcUtil.logDefaultTag((String) owner);
        Set<String> keptPaths = null;
        for (CacheDirEntry cacheItem : (ArrayList<CacheDirEntry>) listCacheFiles()) {
            File[] files = cacheItem.files;
            if (files != null && files.length >= cacheItem.maxCount) {
                if (keptPaths == null) {
                    keptPaths = collectCachedPaths();
                }
                // Pruning keeps the first maxCount - 2 files after sorting, never fewer than zero.
                // For example, with limit 10 and 12 files, keepCount is 8, and indexes 8 to 11 are
                // deleted unless still in use.
                int keepCount = cacheItem.maxCount - 2;
                if (keepCount < 0) {
                    keepCount = 0;
                }
                File[] files2 = cacheItem.files;
                if (keepCount < 0 || files2 == null) {
                    continue;
                }
                try {
                    // Arrays.asList wraps the listing array, so sorting reorders files2 itself. A
                    // failure here is only printed, and the loop goes on to the next directory.
                    if (files2.length > keepCount) {
                        List<File> fileList = Arrays.asList(files2);
                        Collections.sort(fileList, new KindComparator(6));
                        // Delete everything past keepCount that is not still in use.
                        int i = keepCount;
                        while (i < fileList.size()) {
                            if (!keptPaths.contains(fileList.get(i).getAbsolutePath())) {
                                fileList.get(i).delete();
                            }
                            i++;
                        }
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
    }

    /**
     * There are always four entries, in a fixed order: reward-full, splash, brand, default, each
     * paired with its own limit from CacheLimits. listFiles may return null, and clearVideoCache
     * treats that entry as having nothing to prune.
     */
    public ArrayList listCacheFiles() {
        ArrayList<CacheDirEntry> list = new ArrayList();
        String rewardFullDir = getRewardFullDir();
        File rewardFullFile = new File(rewardFullDir);
        list.add(new CacheDirEntry(rewardFullFile.listFiles(), CacheLimits.rewardFullMax));
        String splashDir = getSplashDir();
        File splashFile = new File(splashDir);
        list.add(new CacheDirEntry(splashFile.listFiles(), CacheLimits.splashMax));
        // The brand path is built inline with the same lazy pattern, memoised in forwardButton
        // from owner and the name held in context.
        if (forwardButton == null) {
            StringBuilder sb = new StringBuilder();
            sb.append((String) owner);
            sb.append(File.separator);
            sb.append((String) context);
            forwardButton = sb.toString();
            File dir = new File((String) forwardButton);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        File brandFile = new File((String) forwardButton);
        list.add(new CacheDirEntry(brandFile.listFiles(), CacheLimits.brandMax));
        String defaultDir = getDefaultDir();
        File defaultFile = new File(defaultDir);
        list.add(new CacheDirEntry(defaultFile.listFiles(), CacheLimits.defaultMax));
        return list;
    }

    /**
     * This is the last of the lazy directories: goToBrowserButton memoises owner joined with the
     * name in webView, and the directory is created on first use.
     */
    public String getDefaultDir() {
        if (goToBrowserButton == null) {
            goToBrowserButton = (String) owner + File.separator + (String) webView;
            File file = new File((String) goToBrowserButton);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return (String) goToBrowserButton;
    }

    /**
     * All nine fields are required, and every missing one is named in a single exception before
     * any DeviceInfo is created. For example, a null cache and a null goToBrowserButton give
     * "Missing required properties: manufacturer modelClass".
     */
    public DeviceInfo buildDeviceInfo() {
        String missing = "";
        if (context == null) {
            missing = missing + " arch";
        }
        if (name == null) {
            missing = missing + " model";
        }
        if (container == null) {
            missing = Strings.concat(missing, " cores");
        }
        if (webView == null) {
            missing = Strings.concat(missing, " ram");
        }
        if (owner == null) {
            missing = Strings.concat(missing, " diskSpace");
        }
        if (backButton == null) {
            missing = Strings.concat(missing, " simulator");
        }
        if (forwardButton == null) {
            missing = Strings.concat(missing, " state");
        }
        if (cache == null) {
            missing = Strings.concat(missing, " manufacturer");
        }
        if (goToBrowserButton == null) {
            missing = Strings.concat(missing, " modelClass");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new DeviceInfo(
                (Integer) context,
                (String) name,
                (Integer) container,
                (Long) webView,
                (Long) owner,
                (Boolean) backButton,
                (Integer) forwardButton,
                (String) cache,
                (String) goToBrowserButton);
    }

}
