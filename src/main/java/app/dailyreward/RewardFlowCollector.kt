/*
 * Passes each dailyRewardFlow value to a DailyRewardHandler for the dialog while collecting.
 */
package app.dailyreward

class RewardFlowCollector(private val dialog: DailyRewardDialog) {
    suspend fun collect() {
        dialog.viewModel.dailyRewardFlow.collect(DailyRewardHandler(dialog, 0))
    }
}
