/*
 * Wraps several RPC clients around the shared in-memory StateStore. Suspend calls run blocking
 * client requests on Dispatchers.IO and map the responses into app models. Profile results are
 * pushed into userMemorySource.flow, which createPagingSource exposes with nulls filtered out.
 * Balance state for each domain lives in a cache of MutableStateFlows keyed by domain name and is
 * created on first request. Analytics is reported after balances load, and the premium flag and
 * events are written straight into the store.
 */
package retry2

import app.analytics.AnalyticsEvent2
import app.analytics.EventReporter
import timber.log.Timber
import app.model3.AppBalance
import app.model3.Balance
import app.model3.Domain
import app.model3.Message2
import app.model3.MessageCategory
import app.model3.Pagination
import app.model3.RewardSource
import app.model3.Command as UserEvent
import app.model3.UserInfo
import app.rpc.AuthenticatedGrpcClient
import app.rpc.AuthenticatedStub
import app.rpc.ItemListClient
import app.rpc.LoginClient
import app.rpc.RemoteServiceClient
import app.rpc.SessionClient
import app.rpc.TokenRpcClient
import app.rpc.UserService
import app.state2.StateStore
import app.grpc.ModelMappers.Companion.toUserProfile
import app.notification.Notification2
import com.google.gson.Gson
import com.trading.battle.domain.models.MessageMetaData
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

class UserRepository constructor(
    val userMemorySource: StateStore,
    val appAnalytics: EventReporter,
    val userClient: UserService,
    val userStatisticClient: TokenRpcClient,
    val tradeClient: AuthenticatedGrpcClient,
    val ticketClient: ItemListClient,
    val referralClient: AuthenticatedStub,
    val rewardClient: SessionClient,
    val premiumClient: LoginClient,
    val notificationsClient: RemoteServiceClient,
) {

    // Emits the event and reports whether anyone is currently collecting it.
    suspend fun checkPremiumStatus(premium: UserEvent): Boolean {
        userMemorySource.dispatcher.emit(premium)
        // subscriptionCount counts collectors at this moment, so true means someone was subscribed
        // right after the emit, not that the event was handled.
        return userMemorySource.dispatcher.subscriptionCount.value > 0
    }

    suspend fun loadDomainSettings(platform: Domain) : Balance {
        val balance = withContext(Dispatchers.IO) { tradeClient.getBalance(platform) }
        // Reported only after the balance arrives; if getBalance throws, no event is sent.
        appAnalytics.report(AnalyticsEvent2(assets = balance.assets))
        return balance
    }


    suspend fun fetchMessages(page: Int, locale: String?): Pagination {
        val messagesResponse = withContext(Dispatchers.IO) {
            notificationsClient.fetchRecord(page, locale)
        }
        // Items that are not Notification2 are dropped before mapping.
        val messages = messagesResponse.itemsList.filterIsInstance<Notification2>().map {
            // Bad metadata JSON is logged and becomes null, so one malformed message does not fail
            // the whole page.
            val metadata = try {
                Gson().fromJson(it.metadata, MessageMetaData::class.java)
            } catch (ex: Exception) {
                Timber.e(ex, ex.message)
                null
            }
            // The category is matched by comparing each enum's toString with the server string; no
            // match yields null.
            Message2(
                it.id,
                MessageCategory.values().find { cat ->
                    cat.toString() == it.category
                },
                Date(it.sendAt),
                it.title,
                it.body,
                metadata
            )
        }
        return Pagination(
            messagesResponse.pagination.hasMore,
            messagesResponse.pagination.token,
            messages
        )
    }

    suspend fun fetchAuthToken(ticket: String, referral: String) : String {
        val response = withContext(Dispatchers.IO) { premiumClient.login(ticket, referral) }
        return response.token
    }

    fun createPagingSource(): Flow<UserInfo> {
        return userMemorySource.flow.filterNotNull()
    }


    fun getOrCreateDomainState(domain: Domain): StateFlow<AppBalance> {
        // A missing domain gets a zeroed AppBalance flow, so repeated calls with the same domain
        // name return the same instance.
        if (!userMemorySource.cache.containsKey(domain.name)) {
            userMemorySource.cache[domain.name] =
                MutableStateFlow(AppBalance(0.0, 0.0, 0.0))
        }
        return userMemorySource.cache[domain.name]!!
    }




    fun setIsPremiumUser(value : Boolean) {
        Timber.i("AppOpen")
        Timber.d("setIsPremiumUser: $value")
        userMemorySource.enabled.value = value
    }

    suspend fun placeOrder(value: Double, source: RewardSource, domain: Domain) {
        // The account is fetched on IO, but submitBalance then runs on the caller's dispatcher.
        val balance = withContext(Dispatchers.IO) { tradeClient.getAccount(domain) }
        tradeClient.submitBalance(balance, value, source.toString())
    }


    suspend fun refreshUserProfile() {
        val userInfo = withContext(Dispatchers.IO) { userClient.getUserInfo(null).toUserProfile() }
        userMemorySource.flow.emit(userInfo)
    }

    suspend fun fetchUserProfile(id: String, keyHash: String, deviceId: String): UserInfo {
        val userInfo =
            withContext(Dispatchers.IO) { userClient.updateProfile(id, keyHash, deviceId).toUserProfile() }
        // Each profile load, including refreshUserProfile, also reaches collectors of
        // createPagingSource through this flow.
        userMemorySource.flow.emit(userInfo)
        return userInfo
    }


}
