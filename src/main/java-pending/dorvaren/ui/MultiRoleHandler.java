// Held (not compiled): what the decompiled MultiRoleHandler held besides its app roles (types 17 and 19-29,
// src/main/java/dorvaren/ui/MultiRoleHandler.java). See README-ads-bags.md.
package dorvaren.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import annotation.AnnotationContainer;
import annotation.AnnotationLayer;
import annotation.AnnotationSurface;

import app.account.NavigationActionFunction;
import app.account.NavigationDrawerFragment;
import app.account.UnitFunction;
import app.auth2.EmailAuthHandler;
import app.core.TraceEncoder;
import app.disposal.BooleanConsumer;
import app.disposal.PairConsumer;
import app.disposal.ViewDismisser;
import app.media.MultiTypeHandler;
import app.model3.BattleHolder;
import app.model3.SubscriptionPeriod;
import app.state2.ListenerHolder;
import app.storage.PreferencesHolder;
import app.storage.SessionStore;
import app.ui.binding.NavigationDrawerBinding;
import app.ui.layout.GroupedViewGroup;

import ads.protocol.AdUtils2;

import chart.series.BaseRenderableSeries;
import chart.view.ChartAxisHolder;

import com.lannovia.app.R;
import com.google.android.ads.mediationtestsuite.activities.ConfigurationItemDetailActivity;
import com.google.android.ads.mediationtestsuite.dataobjects.BatchAdRequestManager;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.google.gson.internal.bind.TreeTypeAdapter;

import data.ResultWrapper;

import device.DeviceIdProvider;

import id.w_2;

import j$.util.Objects;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import l.m_2;

import timber.log.Timber;

import app.ad.touch.y3_2;


import org.json.JSONException;
import org.json.JSONObject;

import pd.l_2;
import pd.o_2;
import pd.r_2;

import preferences.ActionRequest;

import q0.a1_2;

import qa.s_2;

import r0.v_2;

import rd.v0_2;

import app.config.RemoteDataRepository;

import retry2.AuctionRepository;
import retry2.AuthRepository;
import retry2.CatalogRepository;
import retry2.DeleteDealJob;
import retry2.TournamentRepository;

/**
 * Each instance plays one of several callback roles, chosen by the type number its constructor
 * sets, and keeps the one object that role needs in payload. Each method casts payload to the
 * class its role expects, so calling a method meant for another role fails with
 * ClassCastException. The Activity, Field and Context constructors set types 4, 10 and 9.
 */
public final class MultiRoleHandler implements y3_2, pa.a_2, v_2, m_2, Continuation, nd.b_2, od.a_2, PairConsumer, ViewDismisser, BooleanConsumer {
    /**
     * Serializes an analytics event name and its parameters into a JSON string.
     */
    public static String buildEventJson(Bundle bundle, String eventName) throws JSONException {
        // Example: a bundle holding 5 under "amount" with event name "buy" yields a JSON object
        // whose name is "buy" and whose parameters object holds amount 5. Each bundle key goes in
        // through Bundle.get, so an empty bundle gives an empty parameters object.
        JSONObject jsonParams = new JSONObject();
        for (String key : bundle.keySet()) {
            jsonParams.put(key, bundle.get(key));
        }
        JSONObject jsonNode = new JSONObject();
        jsonNode.put("name", eventName);
        jsonNode.put("parameters", jsonParams);
        return jsonNode.toString();
    }


    @Override
    public final void execute() {
        // Type 14 (the axis marker's relayout) stands in src/main/java as run(). Every other type
        // treats payload as a ChartAxisHolder.
        switch (type) {
            default:
                ((ChartAxisHolder) payload).reset();
                ((ChartAxisHolder) payload).setVisible(true);
                break;
        }
    }


    @Override
    public final void b(Bundle bundle, String eventName) {
        // Until d has stored a non-null receiver, the null check below drops every event without
        // doing any work.
        pd.p_2 eventReceiver = (pd.p_2) payload;
        if (eventReceiver != null) {
            try {
                // The breadcrumb text is the event JSON behind a "$A$:" prefix. A JSONException
                // from serializing a parameter value lands in the catch, which logs it and drops
                // only this event.
                String breadcrumb = "$A$:" + buildEventJson(bundle, eventName);
                r_2 reportsManager = eventReceiver.a;
                // getClass() here and below throws NullPointerException when the manager or the
                // breadcrumb source is null, so a missing one fails before any request is built.
                reportsManager.getClass();
                // The breadcrumb's time is the current clock minus the manager's d value. For
                // example, a clock of 15000 and a d of 3000 give 12000.
                long timeOffset = System.currentTimeMillis() - reportsManager.d;
                o_2 breadcrumbSource = reportsManager.g;
                breadcrumbSource.getClass();
                l_2 logBreadcrumbRequest = new l_2(breadcrumbSource, timeOffset, breadcrumb);
                // The l_2 request is not run here; it is handed to the source's e.t call.
                breadcrumbSource.e.t(logBreadcrumbRequest);
            } catch (JSONException e) {
                md.e_2.a.h("Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }


    @Override
    public final void processPair(Object any, Object any2) {
        AnnotationContainer annotationContainer = (AnnotationContainer) payload;
        // A disabled container is left alone: no surface list changes and no refresh happens.
        if (annotationContainer.state.enabled) {
            AnnotationSurface annotationSurface2 = annotationContainer.findSurface((AnnotationLayer) any);
            if (annotationSurface2 != null) {
                ((GroupedViewGroup) annotationSurface2).callbacks.remove(annotationContainer);
            }
            AnnotationSurface annotationSurface3 = annotationContainer.findSurface((AnnotationLayer) any2);
            if (annotationSurface3 != null) {
                // The surface for the second layer gets the container only if it is not already in
                // the list. The first layer's surface has the container removed.
                AdUtils2.addIfAbsent(((GroupedViewGroup) annotationSurface3).callbacks, annotationContainer);
            }
            // Refresh runs once, after both surface lists have been updated.
            annotationContainer.refresh();
        }
    }


    @Override
    public final void d(pd.p_2 receiver) {
        // Storing the receiver here is what lets b send breadcrumbs. A later call replaces the
        // earlier receiver.
        this.payload = receiver;
        md.e_2.a.c("Registered Firebase Analytics event receiver for breadcrumbs", null);
    }


    public final void setDatePattern(String pattern) {
        SimpleDateFormat format = (SimpleDateFormat) this.payload;
        // The lock is the format instance itself, so this pattern change cannot interleave with
        // other code that synchronizes on the same SimpleDateFormat.
        synchronized (format) {
            ((SimpleDateFormat) this.payload).applyPattern(pattern);
        }
    }


    @Override
    public final void refreshState(boolean z) {
        ((BaseRenderableSeries) this.payload).setAnnotationRenderLayer();
        // The render layer is set first, and then attachSeries receives the series together with
        // its own pendingRemovals.
        BaseRenderableSeries baseRenderableSeries = (BaseRenderableSeries) this.payload;
        BaseRenderableSeries.attachSeries(baseRenderableSeries, baseRenderableSeries.pendingRemovals);
    }


    @Override
    public final boolean g(View view) {
        // Only a view that the behavior's w check accepts is moved. Otherwise the view stays where
        // it is and false is returned.
        if (((SwipeDismissBehavior) this.payload).w(view)) {
            WeakHashMap weakHashMap = a1_2.a;
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            boolean isRtl = view.getLayoutDirection() == 1;
            int direction = ((SwipeDismissBehavior) this.payload).d;
            // The behavior's d value picks the side. A d of 0 in a right-to-left layout, or a d of
            // 1 in a left-to-right layout, moves the view by minus its width; every other case
            // moves it by plus its width. Example: width 300, left-to-right and d 1 give an offset
            // of -300.
            boolean towardsStart = (direction == 0 && isRtl) || (direction == 1 && !isRtl);
            view.offsetLeftAndRight(towardsStart ? -view.getWidth() : view.getWidth());
            // Together with the offset, alpha 0 leaves the view moved a full width aside and
            // invisible.
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }


    @Override
    public final HashMap getParameters() {
        HashMap hashMap = new HashMap();
        // The only parameter is view_type, taken from the a field of the payload.
        hashMap.put("view_type", ((pa.d_2) this.payload).a);
        return hashMap;
    }

    public final v0_2 build() {
        String missing = "";
        // A null payload makes this throw IllegalStateException naming the content property.
        // Otherwise the payload must be a String, which the v0_2 wraps.
        if (this.payload == null) {
            missing = missing + " content";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new v0_2((String) this.payload);
    }

    public final void clearStateIfRestored(Context appContext) {
        File appidDirectory = g0.h_2.getNoBackupFilesDir(appContext);
        File appidFile = new File(appidDirectory, "com.google.android.gms.appid-no-backup");
        // As long as the marker file exists, this method does nothing. The preferences can only be
        // cleared on a call that creates the marker.
        if (!appidFile.exists()) {
            try {
                // Distinguish if this is a new install or restored from backup
                if (!appidFile.createNewFile()) {
                    // File already exists, this is a cleanly running app
                    return;
                }
                // File didn't exist before, so this is either a fresh install
                // or a restore from backup (the no_backup dir is not backed up).
                boolean empty;
                synchronized (this) {
                    // Reading under this lock matches the synchronized clearPreferences, so the
                    // emptiness check and the clear share one lock.
                    empty = ((SharedPreferences) this.payload).getAll().isEmpty();
                }
                if (!empty) {
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    // Restored state is stale, so clear it
                    clearPreferences();
                }
            } catch (IOException e) {
                // A failure to create the marker is only logged, at debug level, and the
                // preferences stay as they are. The next call tries again because the file is
                // still absent.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    @Override
    public final String j() {
        return "ad_units_view";
    }

    /**
     * commit writes synchronously, and its result is ignored.
     */
    public final synchronized void clearPreferences() {
        ((SharedPreferences) this.payload).edit().clear().commit();
    }



    @Override
    public final void m(l.o_2 menu) {
    }



    @Override
    public final boolean o(l.o_2 menu, MenuItem menuItem) {
        final bn.a_2 action;
        NavigationView navigationView = (NavigationView) this.payload;
        vb.d_2 drawerCallback = navigationView.j;
        // With no callback set on the NavigationView, the item is reported as unhandled by
        // returning false.
        if (drawerCallback != null) {
            // The callback's fragment and binding fields supply the screen and its drawer layout.
            final NavigationDrawerFragment navigationDrawerFragment = (NavigationDrawerFragment) ((state.DrawerHolder) drawerCallback).fragment;
            final NavigationDrawerBinding navigationDrawerBinding = (NavigationDrawerBinding) ((state.DrawerHolder) drawerCallback).binding;
            final int stable = NavigationDrawerFragment.stable;
            wo.e_2.k(navigationDrawerFragment, "this$0");
            wo.e_2.k(navigationDrawerBinding, "$this_with");
            wo.e_2.k(menuItem, "it");
            final int itemId = menuItem.getItemId();
            // Each known item becomes a NavigationActionFunction with code 0 to 9: sign-in is 0,
            // and battle 1 through referral 9 follow the order below. Every item holds the view
            // model except check-update, which holds the fragment itself. Any other item id gets
            // UnitFunction.INSTANCE.
            if (itemId == R.id_2.battle) {
                action = new NavigationActionFunction(navigationDrawerFragment.getViewModel(), 1);
            } else if (itemId == R.id_2.achievements) {
                action = new NavigationActionFunction(navigationDrawerFragment.getViewModel(), 2);
            } else if (itemId == R.id_2.settings) {
                action = new NavigationActionFunction(navigationDrawerFragment.getViewModel(), 3);
            } else if (itemId == R.id_2.logout) {
                action = new NavigationActionFunction(navigationDrawerFragment.getViewModel(), 4);
            } else if (itemId == R.id_2.rateUs) {
                action = new NavigationActionFunction(navigationDrawerFragment.getViewModel(), 5);
            } else if (itemId == R.id_2.checkUpdate) {
                action = new NavigationActionFunction((Object) navigationDrawerFragment, 6);
            } else if (itemId == R.id_2.confidentiality) {
                action = new NavigationActionFunction(navigationDrawerFragment.getViewModel(), 7);
            } else if (itemId == R.id_2.faq) {
                action = new NavigationActionFunction(navigationDrawerFragment.getViewModel(), 8);
            } else if (itemId == R.id_2.referral) {
                action = new NavigationActionFunction(navigationDrawerFragment.getViewModel(), 9);
            } else if (itemId == R.id_2.signIn) {
                action = new NavigationActionFunction(navigationDrawerFragment.getViewModel(), 0);
            } else {
                action = UnitFunction.INSTANCE;
            }
            // The chosen action is not run here. It goes to the interstitial loader inside an
            // ActionRequest of kind 8.
            navigationDrawerFragment.getInterstitialAdLoader().load(new ActionRequest(8, action));
            final DrawerLayout dl = navigationDrawerBinding.drawerLayout;
            // A binding without a drawer layout skips the d call, but the selection still counts
            // as handled.
            if (dl != null) {
                dl.d();
            }
            return true;
        }
        return false;
    }


    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Every item returns true, but only the load-ads item does any work.
        if (menuItem.getItemId() == R.id_2.gmts_load_ads) {
            final ConfigurationItemDetailActivity configurationItemDetailActivity = (ConfigurationItemDetailActivity) this.payload;
            int i = ConfigurationItemDetailActivity.k;
            configurationItemDetailActivity.getClass();
            // The builder's params are filled in place: the title text, the loading layout, and a
            // cancel button bound to an e_2 listener over this activity.
            g.h_2 builder = new g.h_2(configurationItemDetailActivity, R.style.gmts_DialogTheme_FlippedButtonColor);
            g.d_2 params = (g.d_2) builder.c;
            params.d = params.a.getText(R.string.gmts_loading_ads_title);
            ((g.d_2) builder.c).p = null;
            ((g.d_2) builder.c).o = R.layout.gmts_dialog_loading;
            ((g.d_2) builder.c).j = false;
            com.facebook.login.e_2 cancelListener = new com.facebook.login.e_2(configurationItemDetailActivity, 1);
            g.d_2 params2 = (g.d_2) builder.c;
            params2.h = params2.a.getText(R.string.gmts_button_cancel);
            ((g.d_2) builder.c).i = cancelListener;
            Dialog dialog = builder.k();
            dialog.show();
            // The set collects the b value of each entry in the activity's g list, so a value that
            // repeats reaches the batch manager once.
            HashSet hashSet = new HashSet();
            Iterator it = configurationItemDetailActivity.g.iterator();
            while (it.hasNext()) {
                hashSet.add(((s_2) it.next()).b);
            }
            // The manager is stored on the activity's j field before c is called on it. The
            // MultiTypeHandler of type 14 carries the activity and the dialog just shown.
            configurationItemDetailActivity.j = new BatchAdRequestManager(configurationItemDetailActivity, hashSet, new MultiTypeHandler(14, configurationItemDetailActivity, dialog));
            configurationItemDetailActivity.j.c();
        }
        return true;
    }


    @Override
    public final Object then(Task task) {
        w_2 sharedState = RecaptchaActivity.c;
        // The URI is rebuilt from the payload, and only a successful task adds a fragment to it.
        Uri.Builder buildUpon = ((Uri) this.payload).buildUpon();
        if (task.isSuccessful()) {
            ed.b_2 tokenResult = (ed.b_2) task.getResult();
            FirebaseException e = tokenResult.b;
            // A token result that carries an error is still used: the warning is logged, and the
            // result's a value still goes into the fragment.
            if (e != null) {
                Log.w("RecaptchaActivity", "Error getting App Check token; using placeholder token instead. Error: " + String.valueOf(e));
            }
            // Example: a token value of abc gives the returned URI the fragment fac=abc.
            buildUpon.fragment("fac=" + tokenResult.a);
        } else {
            // On failure the URI is returned unchanged, with no fac fragment.
            Log.e("RecaptchaActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
        }
        return buildUpon.build();
    }


    @Override
    public final String toString() {
        // Only type 10, the Field role, has its own string: the field's description.
        switch (this.type) {
            case 10:
                return ((Field) this.payload).toString();
            default:
                return super.toString();
        }
    }



    public MultiRoleHandler(Activity activity) {
        this.type = 4;
        this.payload = activity;
    }

    public MultiRoleHandler(Field field) {
        this.type = 10;
        // A null field fails here with NullPointerException, before the instance can be used.
        Objects.requireNonNull(field);
        this.payload = field;
    }

    public MultiRoleHandler(Context context) {
        this.type = 9;
        // Mode 0 is Context.MODE_PRIVATE.
        this.payload = context.getSharedPreferences("com.google.android.gms.appid", 0);
        // The restore check runs last because it reads payload as these preferences and may clear
        // them.
        clearStateIfRestored(context);
    }

    public MultiRoleHandler(TreeTypeAdapter treeAdapter) {
        // The adapter role passes type 11, with the adapter, to the two-argument constructor.
        this(treeAdapter, 11);
    }
}
