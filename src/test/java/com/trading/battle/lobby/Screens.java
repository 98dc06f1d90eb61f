package com.trading.battle.lobby;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.home.HomeFragment;
import com.lannovia.app.R;
import com.trading.battle.presentation.main.MainActivity;

import java.util.function.Supplier;


import org.robolectric.Robolectric;

/** The lobby part's tests reach their screens through the started app: these are the steps they share. */
final class Screens {
    private Screens() {
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The first run's guest registration, which ends on home. */
    static HomeFragment home(MainActivity activity) throws InterruptedException {
        return until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment
                ? (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container) : null);
    }

    /** A tap on home's bottom bar (0 lobby, 1 shop, 2 tournaments, 3 top traders); the screen it hosts. */
    static <T extends Fragment> T tab(HomeFragment home, int position, Class<T> screen) {
        ((ViewGroup) home.getViewBinding().bottomNv).getChildAt(position).performClick();
        return shown(home.getChildFragmentManager(), R.id.nav_host_fragment, screen);
    }

    static <T extends Fragment> T shown(FragmentManager manager, int container, Class<T> screen) {
        return until(() -> {
            Fragment f = manager.findFragmentById(container);
            return screen.isInstance(f) && f.getView() != null ? screen.cast(f) : null;
        });
    }

    static <T extends Fragment> T tagged(FragmentManager manager, String tag, Class<T> screen) {
        return until(() -> screen.isInstance(manager.findFragmentByTag(tag)) ? screen.cast(manager.findFragmentByTag(tag)) : null);
    }

    /** Idles the main looper while the app's background work runs, until the value is there (10 s at most). */
    static <T> T until(Supplier<T> value) {
        return until(value, 10);
    }

    static <T> T until(Supplier<T> value, int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T t = value.get();
            if (t != null && !Boolean.FALSE.equals(t)) {
                return t;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("not reached");
    }

    /** Waits until the visible texts under the view hold the text. */
    static void showsText(View view, String text) {
        until(() -> texts(view).contains(text));
    }

    /** The visible texts under the view. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
