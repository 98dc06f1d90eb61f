/*
 * Passes each dailyRewardState value to a DailyRewardHandler for the dialog while collecting.
 */
package app.dailyreward

class RewardStateCollector(private val dialog: DailyRewardDialog) {
    suspend fun collect() {
        dialog.viewModel.dailyRewardState.collect(DailyRewardHandler(dialog, 1))
    }
}
