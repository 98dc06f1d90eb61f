package battle

import app.state2.ListenerHolder

/**
 * Ends the battle the local store holds (BattleService runs it when it starts, after a battle was
 * settled, and when it stops): the store's battle is cleared, so the next snapshot starts anew.
 */
class CancelBattleUseCase(private val localStore: ListenerHolder) {

    fun execute() {
        localStore.tournament = null
    }
}
