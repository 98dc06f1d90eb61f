package com.trading.battle;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.github.terrakok.cicerone.Screen;
import com.lannovia.app.R;
import com.trading.battle.presentation.main.MainActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * Drives the started app in a test: MainActivity from the manifest, its router, the screen in its
 * container, and the main looper idled while the app's coroutines work against the game-server stand-in.
 */
public final class AppDriver {
    public final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Starts the app, and waits for its first run to end on the home screen. */
    public AppDriver() {
        await(app.home.HomeFragment.class);
    }

    /** Opens a screen through the app's router, and waits for it to show. */
    public <T extends Fragment> T open(Screen screen, Class<T> type) {
        activity.router.navigateTo(screen);
        return await(type);
    }

    /** Waits for the container to show a screen of the type. */
    public <T extends Fragment> T await(Class<T> type) {
        waitFor(() -> type.isInstance(screen()));
        return type.cast(screen());
    }

    /** Waits for a fragment of the type (a dialog) shown, and resumed, on any of the app's fragment managers. */
    public <T extends Fragment> T shown(Class<T> type) {
        waitFor(() -> find(type, activity.getSupportFragmentManager()) != null);
        return find(type, activity.getSupportFragmentManager());
    }

    public static <T extends Fragment> T find(Class<T> type, FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
            T inner = find(type, f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    /** Whether a fragment of the type is shown on any of the app's fragment managers. */
    public boolean shows(Class<? extends Fragment> type) {
        return find(type, activity.getSupportFragmentManager()) != null;
    }

    public Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Runs an item of the home screen's side menu. */
    public void menu(int itemId) {
        await(app.home.HomeFragment.class);
        com.google.android.material.navigation.NavigationView navView = activity.findViewById(R.id.navView);
        assertTrue(navView.getMenu().performIdentifierAction(itemId, 0));
        idle();
    }

    /** The app's stored session (its game token, flags). */
    public app.storage.SessionStore session() {
        Object component = ((dagger.hilt.internal.GeneratedComponentManager<?>) activity.getApplication()).generatedComponent();
        return (app.storage.SessionStore) ((app.di.AppComponent) component).preferencesStoreProvider.get();
    }

    public static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    public void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    /** Lets the app work for about the given time. */
    public void pause(int millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    /** Idles the main looper until the condition holds (at most about 20 s of both clocks). */
    public void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            // the app's clock moves on with the waiting, so its delayed work runs
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
        assertTrue(condition.getAsBoolean());
    }

    /** A push as Firebase hands it to FCMService: a notification's title and the data's keys and values. */
    public static com.google.firebase.messaging.RemoteMessage push(String title, String... keysAndValues) {
        android.os.Bundle push = new android.os.Bundle();
        push.putString("gcm.n.e", "1");
        push.putString("gcm.notification.title", title);
        for (int i = 0; i < keysAndValues.length; i += 2) push.putString(keysAndValues[i], keysAndValues[i + 1]);
        return new com.google.firebase.messaging.RemoteMessage(push);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
