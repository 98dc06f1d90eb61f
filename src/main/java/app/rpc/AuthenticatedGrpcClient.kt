/*
 * Runs three authenticated gRPC calls for the current owner: listing the owner's items in a
 * domain, fetching one page of the owner's transactions in a fixed set of categories, and
 * submitting a bonus accrual. Each call first takes a value from the authenticator and uses it as
 * the owner id, then builds a protobuf request. It then opens a tracing span, records an outcome
 * code on it and stops it. The stub carries AuthHeaderInterceptor as call credentials, so the same
 * authenticator also authenticates every call. getAccount and getBalance build on sendAuthorized.
 */
package app.rpc

import app.query.AccountSummary
import app.query.AppServiceGrpc
import app.query.BonusAccrual
import app.query.FilterOptions
import app.query.ItemPage
import app.query.OwnerFilter
import app.query.OwnerQuery
import app.query.Query
import app.query.SecondaryOrderStub
import app.refresh.AuthHeaderInterceptor
import app.refresh.Authenticator
import io.grpc.CallOptions
import io.grpc.ManagedChannel
import io.grpc.StatusException
import timber.log.Timber
import app.ipc.Tracing
import pagination.PaginationRequest

/** Field 1 of the paging request, which these calls name the page. */
private fun PaginationRequest.Builder.setPage(page: Int): PaginationRequest.Builder = setPageSize(page)

class AuthenticatedGrpcClient(
    private val authenticator: Authenticator,
    grpcClient: ManagedChannel
) {
    // Built once per client and shared by all three calls.
    private val channel: SecondaryOrderStub = SecondaryOrderStub(
        grpcClient,
        CallOptions.DEFAULT
    ).withCallCredentials(
        AuthHeaderInterceptor(authenticator)
    )

    // Trace URL: base address plus the lower-cased short name of the gRPC method.
    private fun endpointUrl(fullName: String): String = "https://api.example/${fullName.substringAfterLast('.').lowercase()}"

    // Returns the raw item list untyped; getAccount casts its first element to AccountSummary, so
    // an empty list makes first() throw there.
    suspend fun sendAuthorized(domain: String): List<*> {
        val ownerId: String = authenticator.fetchToken()
        val ownerFilter: OwnerFilter = OwnerFilter.newBuilder()
            .addOwnerIds(ownerId)
            .addDomains(domain)
            .build()
        val ownerQuery: OwnerQuery = OwnerQuery.newBuilder()
            .setFilter(ownerFilter)
            .build()
        // The URL keeps everything after the last dot of the full method name, so a name like
        // "pkg.Svc/Get" yields the suffix "svc/get".
        val url = endpointUrl(AppServiceGrpc.getSecondaryThreeMethod().fullMethodName)
        val span = Tracing.create(url)
        span.start()
        // The span gets 200 on success, 400 on a gRPC StatusException and 300 on any other
        // Throwable; every exception is rethrown.
        return try {
            val result = channel.invokeSecondaryThree(ownerQuery)
            val items = result.getItems()
            span.setResponseCode(200)
            items
        } catch (e: StatusException) {
            Timber.d("Request URL ($url): ")
            span.setResponseCode(400)
            throw e
        } catch (e: Throwable) {
            span.setResponseCode(300)
            throw e
        } finally {
            // Stopped on every path, so each span started above is closed even when the call
            // throws.
            span.stop()
        }
    }

    /** The player's account of the domain: the first that sendAuthorized lists. */
    suspend fun getAccount(domain: app.model3.Domain): AccountSummary = sendAuthorized(domain.name).first() as AccountSummary

    /** The balance of the player's account of the domain. */
    suspend fun getBalance(domain: app.model3.Domain): app.model3.Balance = app.grpc.ModelMappers.run { getAccount(domain).toBalance() }

    suspend fun fetchBonusEvents(page: Int, domain: String): app.query.TransactionPage {
        val ownerId: String = authenticator.fetchToken()
        val ownerIds: List<String> = listOf(ownerId)
        // Only these category strings are sent, and they must match the server's names exactly.
        val categories = arrayListOf(
            "BONUS_ACCURAL",
            "REFERRAL_BONUS_ACCURAL",
            "ACHIEVEMENT_BONUS_ACCURAL",
            "BALANCE_SET",
            "BALANCE_TRANSMIT",
            "ORDER_COMPLETE",
            "ONE_TO_ONE_BATTLE"
        )
        val filterOptions: FilterOptions = FilterOptions.newBuilder()
            .addAllOwnerIds(ownerIds)
            .addDomains(domain)
            .addAllCategories(categories)
            .build()
        // Goes through the setPage helper above, so the page number fills field 1.
        val pagination: PaginationRequest = PaginationRequest.newBuilder()
            .setPage(page)
            .build()
        val query: Query = Query.newBuilder()
            .setFilter(filterOptions)
            .setPagination(pagination)
            .build()
        val url = endpointUrl(AppServiceGrpc.getSecondaryTwoMethod().fullMethodName)
        val span = Tracing.create(url)
        span.start()
        return try {
            val result = channel.invokeSecondaryTwo(query)
            span.setResponseCode(200)
            // The whole page is returned, not just its items as in sendAuthorized.
            result
        } catch (e: StatusException) {
            Timber.d("Request URL ($url): ")
            span.setResponseCode(400)
            throw e
        } catch (e: Throwable) {
            span.setResponseCode(300)
            throw e
        } finally {
            span.stop()
        }
    }

    // Currency and domain come from the given account, while the owner id comes from the
    // authenticator.
    suspend fun submitBalance(account: AccountSummary, amount: Double, message: String) {
        val ownerId: String = authenticator.fetchToken()
        val bonusAccrual: BonusAccrual = BonusAccrual.newBuilder()
            .setAmount(amount.toString())
            .setCurrency(account.getCurrency())
            .setOwnerId(ownerId)
            .setDomain(account.getDomain())
            .setMessage(message)
            .setBonusCategory()
            .build()
        val url = endpointUrl(AppServiceGrpc.getSecondaryOneMethod().fullMethodName)
        val span = Tracing.create(url)
        span.start()
        try {
            // The response is discarded, so success just returns Unit.
            channel.invokeSecondaryOne(bonusAccrual)
            span.setResponseCode(200)
        } catch (e: StatusException) {
            Timber.d("Request URL ($url): ")
            span.setResponseCode(400)
            throw e
        } catch (e: Throwable) {
            span.setResponseCode(300)
            throw e
        } finally {
            span.stop()
        }
    }
}
