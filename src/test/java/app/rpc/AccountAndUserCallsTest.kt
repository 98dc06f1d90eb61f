package app.rpc

import app.net.ChannelFactory
import app.query.AppServiceGrpc
import app.query.BonusAccrual
import app.query.ConfigReader
import app.query.FilterPageRequest
import app.query.OwnerFilter
import app.query.OwnerQuery
import app.query.SimpleOrderFilter
import app.referral2.IdPayload
import app.referral2.IdentifiedData
import app.referral2.MultiMethodCoroutineStub
import app.referral2.UserProfile2
import gameserver.GameServer
import io.grpc.CallOptions
import io.grpc.ManagedChannel
import io.grpc.Metadata
import io.grpc.kotlin.ClientCalls
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The account, leaderboard and user calls of the app's clients against the server stand-in. */
class AccountAndUserCallsTest {
    private lateinit var server: GameServer
    private lateinit var channel: ManagedChannel

    @Before
    fun setUp() {
        server = GameServer.startForApp()
        channel = ChannelFactory.createChannel(null, null, "backend.example")
    }

    @After
    fun tearDown() {
        channel.shutdownNow()
        server.stop()
        System.clearProperty("game.server.grpc")
        System.clearProperty("game.server.http")
    }

    @Test
    fun aCreditedBonusRaisesTheAccountBalance() = runBlocking {
        val accrual = BonusAccrual.newBuilder().setAmount("100.0").setCurrency("USD").setOwnerId("player-1")
            .setDomain("GLOBAL").setMessage("daily").setBonusCategory().build()
        ClientCalls.unaryRpc(channel, AppServiceGrpc.getBonusAccrualMethod(), accrual, CallOptions.DEFAULT, Metadata())
        val query = OwnerQuery.newBuilder().setFilter(OwnerFilter.newBuilder().addOwnerIds("player-1").addDomains("GLOBAL").build()).build()
        val accounts = ClientCalls.unaryRpc(channel, AppServiceGrpc.getOwnerQueryMethod(), query, CallOptions.DEFAULT, Metadata())
        assertEquals("100.0", (accounts.items.single() as app.query.AccountSummary).balance)
    }

    @Test
    fun anUpdatedProfileIsWhatTheUserCallReturns() = runBlocking {
        val stub = MultiMethodCoroutineStub(channel, CallOptions.DEFAULT)
        val data = UserProfile2.newBuilder().setId("player-1").setDisplayName("Ann").setEmail("ann@localhost").build()
        stub.updateProfile(IdentifiedData.newBuilder().setId("player-1").setData(data).build())
        val profile = stub.getUserInfo(IdPayload.newBuilder().setId("player-1").build())
        assertEquals("Ann", profile.displayName)
        assertEquals("ann@localhost", profile.email)
    }

    @Test
    fun theTradingSettingsArriveWholeThroughTheSettingsStub() = runBlocking {
        val settings = ads.protocol.SettingsStub(channel, CallOptions.DEFAULT)
            .getSettings(ads.protocol.OwnerRequest2.newBuilder().setOwnerId("player-1").build())
        assertEquals(listOf("EUR/USD", "GBP/USD", "USD/JPY", "BTC/USD"), settings.premiumAvailablePairs.toList())
        assertEquals(listOf(1, 2, 5, 10), settings.premiumOrderMultiplier.toList())
    }

    @Test
    fun aLotOnSaleIsListedAndItsSalesFound() = runBlocking {
        val stub = app.proto.ItemServiceStub(channel, CallOptions.DEFAULT)
        val onSale = stub.fetchItems(app.proto.FilteredPageRequest.newBuilder().setFilter(app.proto.OwnerFilter.newBuilder().setOwnerId("player-1")).build())
        val first = onSale.itemsList.first()
        val sales = stub.fetchItemInfo(app.proto.LotListRequest.newBuilder().setFilter(app.proto.LotRequest2.newBuilder().setLotId(first.id)).build())
        assertEquals(true, sales.itemsList.all { it.itemId == first.itemId })
        assertEquals(first.title, stub.fetchItemDetail(app.proto.LotRequest.newBuilder().setLotId(first.id).build()).item.title)
    }

    @Test
    fun theShopListsItsAvatarsAndThePlayerOwnsNoneYet() = runBlocking {
        val filter = app.proto.CatalogFilter.newBuilder().setOwnerId("player-1").build()
        val shop = app.proto.OrderCoroutineStub(channel, CallOptions.DEFAULT).callOrderA(app.proto.SearchRequest.newBuilder().setFilter(filter).build())
        assertEquals(3, shop.items.size)
        val owned = app.proto.UserListStub(channel, CallOptions.DEFAULT).listUsers(
            app.proto.FilteredPagedRequest.newBuilder().setFilter(app.proto.CategoryListMessage.newBuilder().setOwnerId("player-1").build()).build())
        assertEquals(0, (owned as app.proto.ItemPageResponse).items.size)
    }

    @Test
    fun theLeaderboardListsThePlayersOfAnEmptyDomainAsNone() = runBlocking {
        val request = FilterPageRequest.newBuilder().setFilter(SimpleOrderFilter.newBuilder().setDomain("GLOBAL").build()).build()
        val page = ClientCalls.unaryRpc(channel, ConfigReader.getFilterPageMethod(), request, CallOptions.DEFAULT, Metadata())
        assertEquals(0, page.itemsList.size)
    }
}
