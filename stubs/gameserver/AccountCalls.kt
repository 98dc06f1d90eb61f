// Stand-in for: the game's servers (part of the server stand-in, see GameServer).
// The player's accounts as the app's protobuf-lite clients call them (app/query/SecondaryOrderStub,
// app/rpc/AuthenticatedGrpcClient): an account per player and domain, its figures made of the
// amounts credited to it and of the player's deals in that domain.
package gameserver

import gameserver.GameServer.Companion.fail
import gameserver.GameServer.ServiceBuilder
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import tr_protobuf.pagination.PageCursor
import tr_trading.protocol.account.AccountInfo
import tr_trading.protocol.account.AccountList
import tr_trading.protocol.account.AccountTransaction
import tr_trading.protocol.account.AccountsRequest
import tr_trading.protocol.account.AccrueAck
import tr_trading.protocol.account.AccrueRequest
import tr_trading.protocol.account.TransactionList
import tr_trading.protocol.account.TransactionsRequest

object AccountCalls {
    const val PAGE_SIZE = 20

    /** The key of the deals of a domain: GLOBAL, or the id of the tournament a domain "KIND:id" names. */
    fun dealsKey(domain: String): String = if (domain.isEmpty() || domain == "GLOBAL") "GLOBAL" else domain.substringAfter(':')

    /**
     * Balance, profit and investments of the player's account of a domain, under either of its names (the state is held).
     * The balance is what is free: the open deals' stakes (the investments) are out of it until they complete.
     */
    fun figures(state: GameState, ownerId: String, domain: String): Triple<Double, Double, Double> {
        val key = dealsKey(domain)
        val names = state.names(ownerId)
        val deals = state.orders.filter { it.owner_id in names && it.domain == key }
        val profit = deals.sumOf { it.profit.toDoubleOrNull() ?: 0.0 }
        val accrued = state.accruals.filter { it.ownerId in names && dealsKey(it.domain) == key }.sumOf { it.amount }
        val start = state.tournaments.firstOrNull { it.id == key }?.balances?.let { b -> names.firstNotNullOfOrNull { b[it] } }?.toDouble() ?: 0.0
        val investments = deals.filter { it.status == Services.OPENED }.sumOf { it.amount.toDouble() }
        return Triple(start + accrued + profit - investments, profit, investments)
    }

    fun service(state: GameState): ServerServiceDefinition = ServiceBuilder("tr_trading.protocol.account.Account")
        // credits the amount to the player's account of the domain
        .unary("Accrue", AccrueRequest.ADAPTER, AccrueAck.ADAPTER) { r ->
            if (r.owner_id.isEmpty()) fail(Status.UNAUTHENTICATED, "no owner")
            val amount = r.amount.toDoubleOrNull() ?: fail(Status.INVALID_ARGUMENT, "amount ${r.amount} is not a number")
            synchronized(state) {
                state.accruals += GameState.Accrual(
                    id = state.newId("accrual"), ownerId = r.owner_id, domain = r.domain.ifEmpty { "GLOBAL" },
                    currency = r.currency.ifEmpty { "USD" }, amount = amount, message = r.message,
                    category = r.category, createdAt = state.now(),
                )
            }
            AccrueAck()
        }
        // the credits and the closed deals of the asked accounts (times in seconds), newest first, the asked
        // number a page (PAGE_SIZE when none is asked) from the item the cursor names
        .unary("Transactions", TransactionsRequest.ADAPTER, TransactionList.ADAPTER) { r ->
            val f = r.filter
            val all = synchronized(state) {
                val credits = state.accruals.map {
                    AccountTransaction(
                        id = it.id, currency = it.currency, amount = it.amount.toString(), message = it.message,
                        category = it.category, created_at = it.createdAt / 1000, owner_id = it.ownerId, domain = it.domain,
                    )
                }
                val deals = state.orders.filter { it.status == Services.COMPLETED }.map {
                    AccountTransaction(
                        id = it.id, currency = "USD", amount = it.profit, category = "ORDER_COMPLETE",
                        created_at = it.completed_at / 1000, owner_id = it.owner_id, domain = it.domain, profit = it.profit,
                    )
                }
                (credits + deals)
                    .filter { f == null || f.owner_ids.isEmpty() || it.owner_id in f.owner_ids }
                    .filter { f == null || f.domains.isEmpty() || f.domains.any { d -> dealsKey(d) == dealsKey(it.domain) } }
                    .filter { f == null || f.categories.isEmpty() || it.category in f.categories }
                    .filter { f == null || f.currencies.isEmpty() || it.currency in f.currencies }
                    .sortedByDescending { it.created_at }
            }
            val size = r.pagination?.page_size?.takeIf { it > 0 } ?: PAGE_SIZE
            val from = r.pagination?.cursor?.toIntOrNull()?.coerceAtLeast(0) ?: 0
            val page = all.drop(from).take(size)
            val next = from + page.size
            TransactionList(items = page, pagination = PageCursor(token = if (next < all.size) next.toString() else "", has_more = next < all.size))
        }
        // the accounts of the asked players in the asked domains (GLOBAL when none is asked)
        .unary("Accounts", AccountsRequest.ADAPTER, AccountList.ADAPTER) { r ->
            val f = r.filter ?: fail(Status.INVALID_ARGUMENT, "no filter")
            val currency = f.currencies.firstOrNull() ?: "USD"
            val items = synchronized(state) {
                f.owner_ids.flatMap { owner ->
                    f.domains.ifEmpty { listOf("GLOBAL") }.map { domain ->
                        val (balance, profit, investments) = figures(state, owner, domain)
                        AccountInfo(
                            currency = currency, balance = balance.toString(), profit = profit.toString(),
                            investments = investments.toString(), owner_id = owner, domain = domain,
                            assets = (balance + investments).toString(),
                        )
                    }
                }
            }
            AccountList(items = items, pagination = PageCursor())
        }
        .build()
}
