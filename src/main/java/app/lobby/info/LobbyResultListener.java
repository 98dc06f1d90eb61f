/*
 * Fragment result listener that reacts when the daily reward dialog reports back. The collector
 * registers it under the daily reward request key just before it shows that dialog. Both type
 * branches do the same thing: they read a boolean from the result bundle and, only when it is
 * true, launch DailyRewardTakenTask in the view model's scope.
 */
package app.lobby.info;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelKt;

import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment result listeners used by LobbyInfoFragment.
 * Handles daily reward result from dialog.
 */
public final class LobbyResultListener implements FragmentResultListener {
    public final int type;
    public final LobbyInfoFragment fragment;

    public LobbyResultListener(LobbyInfoFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        switch (type) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The request key is only null-checked; the listener does not test which key
                // delivered the result.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                LobbyInfoViewModel viewModel =
                        fragment.getViewModel();
                // A bundle without this key reads as false, so that result leaves the view model
                // untouched.
                boolean rewardTaken = bundle.getBoolean("key_params_daily_reward", false);
                if (rewardTaken) {
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new DailyRewardTakenTask(viewModel, null));
                }
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                LobbyInfoViewModel viewModel2 =
                        fragment.getViewModel();
                boolean rewardTaken2 = bundle.getBoolean("key_params_daily_reward", false);
                // A false or missing flag skips the launch here too, so nothing is marked as
                // taken.
                if (rewardTaken2) {
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new DailyRewardTakenTask(viewModel2, null));
                }
                return;
            }
        }
    }
}
