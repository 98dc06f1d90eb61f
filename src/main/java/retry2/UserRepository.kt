package retry2

import app.analytics.AnalyticsEvent2
import app.analytics.EventReporter
import app.logging.Logger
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
import app.trading.AppConfig
import com.google.gson.Gson
import com.trading.battle.domain.models.MessageMetaData
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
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
    suspend fun isPremiumUser(premium: UserEvent): Boolean {
        userMemorySource.dispatcher.emit(premium)
        return userMemorySource.dispatcher.subscriptionCount.value > 0
    }

    suspend fun loadDomainSettings(platform: Domain) : Balance {
        // The analytics report runs only after the IO fetch succeeds, and on the caller's context.
        val balance = withContext(Dispatchers.IO) { userStatisticClient.getBalance(platform) }
        appAnalytics.report(AnalyticsEvent2(assets = balance.assets))
        return balance
    }


    suspend fun getMessages(page: Int, locale: String): Pagination {
        val messagesResponse = withContext(Dispatchers.IO) {
            notificationsClient.fetchMessages(page, locale)
        }
        val messages = messagesResponse.itemsList.map {
            // Malformed metadata is logged and becomes null, so one bad item does not fail the
            // whole page.
            val metadata = try {
                Gson().fromJson(it.metadata, MessageMetaData::class.java)
            } catch (ex: Exception) {
                Logger.logException(ex)
                null
            }
            Message2(
                id = it.id,
                category = MessageCategory.values().find { cat ->
                    cat.toString() == it.category
                },
                title = it.title,
                body = it.body,
                sendAt = Date(it.sendAt),
                metadata = metadata
            )
        }
        return Pagination(
            hasMore = messagesResponse.pagination.hasMore,
            token = messagesResponse.pagination.token,
            items = messages
        )
    }

    suspend fun getTokenSymbol(ticket: String, referral: String) : String {
        val response = withContext(Dispatchers.IO) { userClient.getToken(ticket, referral) }
        return response.token
    }

    fun pagingSource(): AppConfig {
        return AppConfig(userMemorySource.flow.asStateFlow(), 12)
    }


    fun getAssetAmount(domain: Domain): StateFlow<AppBalance> {
        // Each domain name gets one flow, created with all balances at 0.0 on first request. Later
        // calls return the same flow, so collectors keep seeing updates.
        if (!userMemorySource.cache.containsKey(domain.name)) {
            userMemorySource.cache[domain.name] =
                MutableStateFlow(AppBalance(other = 0.0, referral = 0.0, trading = 0.0))
        }
        // The key is present here because it was inserted just above if missing.
        return userMemorySource.cache[domain.name]!!
    }




    fun setIsPremiumUser(value : Boolean) {
        Logger.info("AppOpen")
        Logger.debug("setIsPremiumUser: $value")
        userMemorySource.enabled.value = value
    }

    suspend fun placeOrder(value: Double, source: RewardSource, domain: Domain) {
        val balance = withContext(Dispatchers.IO) { userClient.getBalance(domain) }
        // Only the balance lookup runs on IO. Source is passed as its toString() form.
        tradeClient.setAmountFor(balance, value, source.toString())
    }


    suspend fun requestUserInfo() {
        val userInfo = withContext(Dispatchers.IO) { userClient.getUserInfo() }
        // Collectors of the shared flow receive the fresh user info. Nothing is returned.
        userMemorySource.flow.emit(userInfo)
    }

    suspend fun requestUserInfo(id: String, keyHash: String, deviceId: String): UserInfo {
        val userInfo =
            withContext(Dispatchers.IO) { userClient.getUserInfo(id, keyHash, deviceId) }
        userMemorySource.flow.emit(userInfo)
        return userInfo
    }


}
