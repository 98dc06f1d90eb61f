package customize.viewmodel

import app.deals2.OpenedDealsState
import app.model3.UserInfo

class CustomizeStateUpdater(
    private val branch: Int,
    private val payload: UserInfo,
) : (Any?) -> Any? {
    /**
     * Branch 0 casts to CustomizeState, others to OpenedDealsState; a mismatched value throws.
     */
    override fun invoke(p: Any?): Any? = when (branch) {
        0 -> (p as CustomizeState).copy(info = payload)
        else -> (p as OpenedDealsState).copy(info = payload)
    }
}

// The deals state is a Java class: its copy with another user.
private fun OpenedDealsState.copy(info: UserInfo?) = OpenedDealsState(dataLoading, noMore, data, domain, info)
