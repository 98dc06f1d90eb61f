/*
 * Forwards a click to one check box in the settings binding, picked by the action code given at
 * construction, so that tapping anywhere on a row toggles that row's box.
 */
package app.settings.ui;

import android.view.View;

import com.lannovia.app.databinding.UserSettingsFragmentBinding;

public final class CheckBoxClickListener implements View.OnClickListener {
    // Selects which check box this listener toggles.
    public final int action;
    public final UserSettingsFragmentBinding binding;

    public CheckBoxClickListener(UserSettingsFragmentBinding binding, int action) {
        this.action = action;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 3 map to daily bonus, open trade, private message and auto close, and any
        // other value, such as 4, falls to tournaments.
        switch (action) {
            case 0:
                // performClick runs the box's normal click handling, which flips its checked state
                // as a user tap would.
                binding.cbEveryDayBonus.performClick();
                return;
            case 1:
                binding.cbOpenTrade.performClick();
                return;
            case 2:
                binding.cbPrivateMessage.performClick();
                return;
            case 3:
                binding.cbAutoClose.performClick();
                return;
            default:
                binding.cbTournaments.performClick();
                return;
        }
    }
}
