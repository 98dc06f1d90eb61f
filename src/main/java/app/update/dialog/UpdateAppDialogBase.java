package app.update.dialog;

import android.content.Context;

import app.di.UseCaseComponent;

import app.analytics.Localization;
import app.signup.BaseDialogFragment;
import app.update.UpdateManager;

/**
 * UpdateAppDialogFragment's base: the dialogs' Hilt base (BaseDialogFragment) gives it the fragment
 * component, its context and the view-model factory; this injects the dialog's own fields once it is
 * attached.
 */
public abstract class UpdateAppDialogBase extends BaseDialogFragment {
    private boolean injected = false;

    public UpdateAppDialogBase() {
        super(0);
    }

    private void injectDialog() {
        if (!injected) {
            injected = true;
            UseCaseComponent component = (UseCaseComponent) generatedComponent();
            UpdateAppDialogFragment dialog = (UpdateAppDialogFragment) this;
            dialog.localization = (Localization) component.appComponent.localizationProvider.get();
            // The store's update manager works on the activity the dialog is shown on.
            dialog.updateManager = new UpdateManager(requireActivity());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectDialog();
    }
}
