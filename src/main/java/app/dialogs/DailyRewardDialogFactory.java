package app.dialogs;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.dailyreward.DailyRewardDialog;
import app.model3.ListDailyReward;

/**
 * Builds the daily reward dialog with the arguments it reads: the reward list under "list_item" and
 * whether today's reward is to be taken under "take_today".
 */
public final class DailyRewardDialogFactory {
    private DailyRewardDialogFactory() {
    }

    public static DialogFragment newListItemFragment(ListDailyReward dailyReward, boolean takeToday) {
        DailyRewardDialog dialog = new DailyRewardDialog();
        Bundle arguments = new Bundle();
        arguments.putSerializable("list_item", dailyReward);
        arguments.putBoolean("take_today", takeToday);
        dialog.setArguments(arguments);
        return dialog;
    }
}
