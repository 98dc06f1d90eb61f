package app.dailyreward;

/**
 * Actions of the daily reward dialog, handled by DailyRewardHandler.
 */
public abstract class DailyRewardAction {
}
