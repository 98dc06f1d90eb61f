/*
 * Collects a flow for a ResetPasswordDialog in one of two modes, chosen once by kind. One mode
 * sets view visibility and enabled state from each ScreenState, and the other shows a translated
 * toast or dismisses the dialog for each DialogEvent. Every emit finishes without suspending and
 * returns Unit.
 */
package app.screen;

import android.content.Context;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;

import binding.MarkerDirectory;

import coroutines.Continuation;

import flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

import lang.Unit;

import app.analytics.Localization;

public final class UiEffectHandler implements FlowCollector {
    public final int kind;
    public final ResetPasswordDialog fragment;

    public UiEffectHandler(ResetPasswordDialog fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // Kind 0 renders the screen state; any other kind handles one-off events.
    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        boolean enabled = true;
        boolean hideProgress = false;
        ResetPasswordDialog fragment = this.fragment;
        switch (kind) {
            case 0:
                ScreenState screenState = (ScreenState) value;
                int instanceTag = ResetPasswordDialog.instanceTag;
                MarkerDirectory markerDirectory = fragment.binding;
                // The binding must be set; emitting a state while it is null throws
                // IllegalStateException.
                if (markerDirectory == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                } else {
                    MaterialButton materialButton = (MaterialButton) markerDirectory.btnDone;
                    Intrinsics.checkNotNullExpressionValue(materialButton, "btnDone");
                    boolean loading = screenState.loading;
                    // While loading, the button is GONE (8); otherwise it is VISIBLE (0).
                    materialButton.setVisibility(loading ? 8 : 0);
                    EditText editText = (EditText) markerDirectory.etInput;
                    if (loading) {
                        enabled = false;
                    }
                    editText.setEnabled(enabled);
                    ProgressBar progressBar = (ProgressBar) markerDirectory.pbLoading;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "pbLoading");
                    // hideProgress follows enabled, so loading true gives enabled false,
                    // hideProgress false and a visible bar (0). An idle state makes the bar
                    // INVISIBLE (4), which keeps its space.
                    if (enabled) {
                        hideProgress = true;
                    }
                    progressBar.setVisibility(hideProgress ? 4 : 0);
                    return unit;
                }
            default:
                DialogEvent dialogEvent = (DialogEvent) value;
                if (dialogEvent instanceof ShowMessage) {
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    Localization localization = fragment.localization;
                    if (localization != null) {
                        // Duration 1 is Toast.LENGTH_LONG, and the key is translated through the
                        // injected Localization.
                        Toast.makeText(requireContext, localization.translate(((ShowMessage) dialogEvent).message), 1).show();
                    } else {
                        // localization is filled during attach; reaching here before that throws
                        // UninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("localization");
                        throw null;
                    }
                } else if (Intrinsics.areEqual(dialogEvent, Dismiss.instance)) {
                    fragment.dismiss();
                }
                return unit;
        }
    }
}
