package customize.viewmodel

import com.trading.battle.presentation.home.lobby.info.customize.CustomizeViewModel
import kotlinx.coroutines.flow.update

/**
 * Keeps the selected avatar id in the UI state in sync with the stored value.
 */
internal suspend fun CustomizeViewModel.loadCustomizeCoroutine() {
    // Suspends until the flow completes or is cancelled; every emission overwrites
    // selectedAvatarId.
    userRepository.source.createPagingSource().collect { store ->
        uiState.update(CustomizeStateUpdater(0, store))
    }
}
