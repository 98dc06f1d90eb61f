/*
 * Starts a maintenance action from a click on the maintenance dialog. The action code picks
 * between two cases, but both resolve the fragment's view model at click time and launch a new
 * MaintenanceEmitCoroutine in that view model's scope, so every code behaves the same.
 */
package maintenance;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.trading.battle.presentation.maintenance.MaintenanceViewModel;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceClickListener implements View.OnClickListener {
    /**
     * Chooses the case in onClick; 0 has its own case and every other value runs the default one,
     * with identical effect.
     */
    public final int action;
    public final MaintenanceDialogFragment owner;

    public MaintenanceClickListener(MaintenanceDialogFragment maintenanceDialogFragment, int i) {
        this.action = i;
        this.owner = maintenanceDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MaintenanceDialogFragment maintenanceDialogFragment = this.owner;
        switch (i) {
            case 0:
                int i2 = MaintenanceDialogFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(maintenanceDialogFragment, "this$0");
                MaintenanceViewModel maintenanceViewModel = maintenanceDialogFragment.viewModel.getValue();
                maintenanceViewModel.getClass();
                // Each click launches an independent coroutine, so rapid repeated clicks run
                // several at once; all of them are cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(maintenanceViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MaintenanceEmitCoroutine(maintenanceViewModel));
                return;
            default:
                int i3 = MaintenanceDialogFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(maintenanceDialogFragment, "this$0");
                MaintenanceViewModel maintenanceViewModel2 = maintenanceDialogFragment.viewModel.getValue();
                maintenanceViewModel2.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(maintenanceViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MaintenanceEmitCoroutine(maintenanceViewModel2));
                return;
        }
    }
}
