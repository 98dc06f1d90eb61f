/*
 * Decides whether to show the notification-permission dialog for a source. requestIfNeeded returns
 * early in five cases: on Android below 13, for a source not in the lazily built list, once a
 * prompt has been shown while the static flag is set, for a source already recorded in shared
 * preferences, and when the permission is already granted. Otherwise requestPermission sets the
 * flag, adds the source's key to the stored set, and shows the dialog. Each source is therefore
 * asked at most once as long as the preference survives.
 */
package app.analytics;

import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.core.os.BundleKt;
import kotlin.collections.MapsKt;
import app.storage.SessionStore;
import app.trading.NotificationTabsInit;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;
import notification.permission.ui.NotificationPermissionDialog;
import notification.permission.ui.NotificationSource;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class NotificationPermissionHelper {
    /**
     * Static, so it is shared by every helper instance. requestPermission sets it, and nothing
     * here clears it.
     */
    public static boolean promptShown;
    public ActivityResultLauncher permissionLauncher;
    public final PreferencesDeps deps;
    /**
     * The sources allowed to prompt, built on first access and checked with contains.
     */
    public final Lazy notificationTabs;

    public NotificationPermissionHelper(PreferencesDeps preferencesDeps) {
        Intrinsics.checkNotNullParameter(preferencesDeps, "deps");
        this.deps = preferencesDeps;
        this.notificationTabs = LazyKt.lazy(new NotificationTabsInit(this, 12));
    }

    public final void requestIfNeeded(Fragment fragment, NotificationSource notificationSource) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); earlier versions
        // grant it without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return;
        }
        if (!((List) notificationTabs.getValue()).contains(notificationSource)) {
            return;
        }
        if (promptShown) {
            return;
        }
        SessionStore sessionStore = this.deps.localPreferences;
        Set defaultSet = SetsKt.emptySet();
        // getStringSet may return null, so the empty set is used in that case.
        Set<String> storedSet = sessionStore.prefs.getStringSet("notification_permissions", defaultSet);
        Set stringSet = storedSet != null ? storedSet : defaultSet;
        // Example: a source constant named ABC gives the key request_permission_abc.
        String lowerCase = notificationSource.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (stringSet.contains("request_permission_".concat(lowerCase))) {
            return;
        }
        // 0 is PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.POST_NOTIFICATIONS") == 0) {
            return;
        }
        // Both branches request in the same way, whether or not a rationale is due.
        if (ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(), "android.permission.POST_NOTIFICATIONS")) {
            requestPermission(fragment, notificationSource);
            return;
        }
        requestPermission(fragment, notificationSource);
    }

    public final void requestPermission(Fragment fragment, NotificationSource notificationSource) {
        // The flag is set first, so later calls return early even if showing the dialog fails.
        promptShown = true;
        PreferencesDeps preferencesDeps = this.deps;
        SessionStore sessionStore = preferencesDeps.localPreferences;
        Set stringSet = SetsKt.emptySet();
        Set<String> storedSet = sessionStore.prefs.getStringSet("notification_permissions", stringSet);
        if (storedSet != null) {
            stringSet = storedSet;
        }
        String lowerCase = notificationSource.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String permissionKey = "request_permission_".concat(lowerCase);
        // A new set is written, because the set that SharedPreferences returns must not be
        // modified.
        LinkedHashSet<String> updatedSet = new LinkedHashSet<>(MapsKt.mapCapacity(stringSet.size() + 1));
        updatedSet.addAll((Collection) stringSet);
        updatedSet.add(permissionKey);
        // apply writes to disk asynchronously but updates the in-memory value at once, so a check
        // right after sees the new key.
        preferencesDeps.localPreferences.prefs.edit().putStringSet("notification_permissions", updatedSet).apply();
        NotificationPermissionDialog permissionDialog = new NotificationPermissionDialog();
        // The dialog receives the source under "source". Java enums are Serializable, so bundleOf
        // can store it.
        permissionDialog.setArguments(BundleKt.bundleOf(new Pair("source", notificationSource)));
        permissionDialog.show(fragment.getParentFragmentManager(), "NotificationPermission");
    }
}
