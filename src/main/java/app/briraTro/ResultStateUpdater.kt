package app.briraTro

import androidx.lifecycle.viewModelScope
import app.ui.TradingState as DealState
import app.tournament5.copy
import kotlinx.coroutines.launch
import app.model3.DealItem

class ResultStateUpdater(private val fragment: Any, private val profit: Double, private val type: Int): (Any?) -> Any {
    // type 0: reward callback of the result dialog; otherwise: deal state update
    override operator fun invoke(state: Any?): Any =
        when(type) {
            0 -> {
                // A null or false state leaves the dialog unchanged.
                if (state as Boolean? == true) {
                    (fragment as ResultBattleDialogFragment).viewModel.apply {
                        uiState.value = uiState.value.copy(loading = true)

                        viewModelScope.launch {
                            runCatching {
                                resultRepository.emitAmount(profit)
                            }.onSuccess {
                                // Doubles the constructor's profit rather than the current state,
                                // e.g. 50 becomes 100, and only if emitting succeeded.
                                uiState.value = uiState.value.copy(profit = profit * 2)
                            }
                            // Loading is cleared whether emitting succeeded or failed.
                            uiState.value = uiState.value.copy(loading = false)
                        }
                    }
                }
                Unit
            }
            else -> {
                (state as DealState).copy(dealItem = (fragment as DealItem).copy(completeRate = profit))
            }
        }
}

/** The deal copied with its completion rate set (the data class's copy with named arguments). */
private fun DealItem.copy(completeRate: Double): DealItem = DealItem(
    dealId, amount, openRate, completedAt, openedAt, dealType, domain, multiplier, ownerId, currencyPair,
    slAmount, tpAmount, status, updatedTime, completeRate, profit, isCancelable,
)

/**
 * The copy of the data class LoadingState, for the reducers that call it with named arguments.
 */
fun LoadingState.copy(
    profit: Double = this.profit,
    loading: Boolean = this.loading,
): LoadingState = LoadingState(profit, loading)
