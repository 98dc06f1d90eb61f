/*
 * Routes clicks on settings rows to the fragment's view model, with the row chosen by an action
 * code fixed at construction. Category rows open a message category only while the current state
 * is not loading, so taps made during a load are ignored. Other codes exit through the router,
 * launch a coroutine that loads the language list, or show the privacy options form when the
 * fragment has a consent manager.
 */
package app.settings.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.google.android.ump.UserMessagingPlatform;
import com.trading.battle.presentation.user.settings.UserSettingsViewModel;

import app.model3.MessageCategory;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SettingsCategoryClickListener implements View.OnClickListener {
    // Selects which settings row this listener handles.
    public final int action;
    /**
     * The view model is looked up on each click rather than stored, so every click uses whatever
     * getViewModel returns at that moment.
     */
    public final UserSettingsFragment fragment;

    public SettingsCategoryClickListener(UserSettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Code 0 leaves the screen through the router, with no loading check.
                fragment.getViewModel().router.exit();
                return;
            case 1: {
                UserSettingsViewModel model = fragment.getViewModel();
                // The state value is cast to UserSettingsState, and while loading is true the tap
                // does nothing, so a second category cannot open over a load in progress.
                if (!((UserSettingsState) model.state.getValue()).loading) {
                    model.openCategory(MessageCategory.GENERAL_CATEGORY);
                }
                return;
            }
            case 2: {
                UserSettingsViewModel model = fragment.getViewModel();
                if (!((UserSettingsState) model.state.getValue()).loading) {
                    model.openCategory(MessageCategory.TRADE_CATEGORY);
                }
                return;
            }
            case 3: {
                UserSettingsViewModel model = fragment.getViewModel();
                if (!((UserSettingsState) model.state.getValue()).loading) {
                    model.openCategory(MessageCategory.TOURNAMENT_CATEGORY);
                }
                return;
            }
            case 4: {
                // The language list loads asynchronously in the view model's coroutine scope,
                // which is cancelled when the view model is cleared, and the click returns at
                // once.
                UserSettingsViewModel model = fragment.getViewModel();
                // 3 selects the default arguments
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LanguageListCoroutineKt.languageList(model, continuation));
                return;
            }
            case 5:
                // Without a consent manager this row does nothing; with one, ConsentResultListener
                // code 0 reports a form error as a toast on the fragment.
                if (fragment.consentManager != null) {
                    // requireActivity throws if the fragment is not attached to an activity.
                    FragmentActivity activity = fragment.requireActivity();
                    ConsentResultListener listener = new ConsentResultListener(fragment, 0);
                    UserMessagingPlatform.showPrivacyOptionsForm(activity, listener);
                }
                return;
            case 6: {
                UserSettingsViewModel model = fragment.getViewModel();
                if (!((UserSettingsState) model.state.getValue()).loading) {
                    model.openCategory(MessageCategory.BONUS_CATEGORY);
                }
                return;
            }
            // Any code outside 0 to 6 opens the temporary category.
            default: {
                UserSettingsViewModel model = fragment.getViewModel();
                if (!((UserSettingsState) model.state.getValue()).loading) {
                    model.openCategory(MessageCategory.TEMPORARY_CATEGORY);
                }
                return;
            }
        }
    }
}
