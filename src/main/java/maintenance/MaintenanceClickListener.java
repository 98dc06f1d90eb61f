package maintenance;

import android.view.View;

import androidx.lifecycle.g1_2;

import com.trading.battle.presentation.maintenance.MaintenanceViewModel;

import tasks.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both branches launch the same MaintenanceEmitCoroutine in the view model's scope, so the action
 * value changes nothing here.
 */
public final class MaintenanceClickListener implements View.OnClickListener {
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
                MaintenanceViewModel maintenanceViewModel = (MaintenanceViewModel) maintenanceDialogFragment.viewModel.getValue();
                // Throws NullPointerException before the launch if the view model is null.
                maintenanceViewModel.getClass();
                CoroutineLauncher.launch(g1_2.e(maintenanceViewModel), null, new MaintenanceEmitCoroutine(maintenanceViewModel, null), 3);
                return;
            default:
                int i3 = MaintenanceDialogFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(maintenanceDialogFragment, "this$0");
                MaintenanceViewModel maintenanceViewModel2 = (MaintenanceViewModel) maintenanceDialogFragment.viewModel.getValue();
                maintenanceViewModel2.getClass();
                CoroutineLauncher.launch(g1_2.e(maintenanceViewModel2), null, new MaintenanceEmitCoroutine(maintenanceViewModel2, null), 3);
                return;
        }
    }
}
