package app.achievements

import app.flow.MutableFlow
import app.flow.wrap
import app.model3.AppBalance
import app.model3.Domain

class BalanceStoreLambda(
    private val owner: BalanceUpdater,
    private val config: Domain,
) {
    // Pushes the balance into the domain's flow, creating the flow on first use
    suspend operator fun invoke(balance: AppBalance) {
        val loaders = owner.repository.userMemory.loaders
        if (loaders.containsKey(config.name)) {
            // Assumes the value stored under this domain name is a MutableFlow; anything else
            // makes the cast throw.
            val loader = loaders[config.name]!! as MutableFlow
            loader.emit(balance)
        } else {
            loaders[config.name] = balance.wrap()
        }
    }
}
