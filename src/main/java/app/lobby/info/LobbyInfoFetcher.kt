package app.lobby.info

import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel

class LobbyInfoFetcher(
    val model: LobbyInfoViewModel,
    completion: tm.g_2?
) : vm.i_2(2, completion), bn.p_2 {

    var label = 0

    override fun create(value: Any?, completion: tm.g_2): tm.g_2 {
        return LobbyInfoFetcher(model, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as jn.d0_2, completion as tm.g_2) as LobbyInfoFetcher).invokeSuspend(qm.m_2.a)

    /**
     * Returns what productRepository.load produces. That value comes back directly, or after a
     * suspension as the result passed into state 1.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = um.a_2.COROUTINE_SUSPENDED
        var value = result
        when (label) {
            0 -> {
                com.facebook.appevents.m_2.m(value)
                val repository = model.productRepository
                label = 1
                // The label is set first so the resumed value arrives through state 1 and is
                // returned unchanged.
                value = repository.load(this)
                if (value === suspended) {
                    return suspended
                }
            }
            1 -> {
                com.facebook.appevents.m_2.m(value)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return value
    }
}
