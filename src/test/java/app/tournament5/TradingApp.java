package app.tournament5;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.LobbyFragment;
import app.home.HomeFragment;
import com.lannovia.app.R;
import com.trading.battle.presentation.main.MainActivity;

import java.util.function.Supplier;

import org.robolectric.Robolectric;

/**
 * Drives the started app as a player does: from home through the lobby's tabs to the trading
 * screen and the deal lists, waiting on the main looper while the app's coroutines and the
 * game-server stand-in work.
 */
final class TradingApp {
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    TradingApp() {
        await(() -> find(HomeFragment.class));
    }

    /** Idles the main looper until [condition] gives a value other than null or false (20 s at most). */
    static <T> T await(Supplier<T> condition) {
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("not reached in 20 s");
    }

    <T extends Fragment> T find(Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
            T nested = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (nested != null) {
                return nested;
            }
        }
        return null;
    }

    /** The lobby's tab at [position] (0 info, 1 trading, 2 deals), from home's lobby tab. */
    void lobbyTab(int position) {
        ((ViewGroup) find(HomeFragment.class).requireView().findViewById(R.id.bottomNv)).getChildAt(0).performClick();
        RecyclerView tabs = await(() -> find(LobbyFragment.class)).requireView().findViewById(R.id.rvLobbyNavigation);
        await(() -> tabs.findViewHolderForAdapterPosition(position)).itemView.performClick();
    }

    /** The lobby's trading tab, once its chart has candles. */
    TournamentTradingFragment trading() {
        lobbyTab(1);
        return await(() -> {
            TournamentTradingFragment screen = find(TournamentTradingFragment.class);
            return screen != null && !screen.getViewModel().chartState.getValue().data.isEmpty() ? screen : null;
        });
    }

    static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull(view);
        view.performClick();
    }

    /** Opens a deal of [amount] from the trading tab's open-deal panel, [up] or down. */
    TournamentTradingFragment openDeal(boolean up, String amount) {
        TournamentTradingFragment screen = trading();
        click(screen.requireView(), up ? R.id.relativeDealOnUp : R.id.relativeDealOnDown);
        await(() -> ((ViewFlipper) screen.requireView().findViewById(R.id.viewFlipper)).getDisplayedChild() == 1);
        ((EditText) screen.requireView().findViewById(R.id.input)).setText(amount);
        click(screen.requireView(), R.id.relativeOpenDeal);
        return screen;
    }
}
