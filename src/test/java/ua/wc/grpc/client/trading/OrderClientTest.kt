package ua.wc.grpc.client.trading

import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import ua.wc.grpc.client.tournament.TournamentClient
import ua.wc.grpc.common.AdvancedGrpcClient
import ua.wc.grpc.common.GrpcClientDecorator

class OrderClientTest {
    private lateinit var server: GameServer
    private lateinit var grpc: GrpcClientDecorator

    private fun dependencies(token: String) = AdvancedGrpcClient.Dependencies(
        object : AdvancedGrpcClient.Authenticator {
            override suspend fun getToken() = token
            override suspend fun getAccessToken() = token
            override suspend fun getUserToken() = token
            override suspend fun getDeviceId() = "device-$token"
            override suspend fun getUserUid() = token
        },
        { token },
    )

    @Before
    fun setUp() {
        server = GameServer.start(0, 0)
        grpc = GrpcClientDecorator("http://127.0.0.1:${server.port}/")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun anOpenedDealIsInTheNextListAndLeavesItWhenCompleted() = runBlocking {
        val client = OrderClient(dependencies("player-1"), grpc)

        val order = client.createOrder("BTCUSD", "", "BUY", "MARKET", 100, 10, 42_000, 0, 0)
        val open = client.getOrderListPaged(listOf("OPENED"), null, 10, null, null)
        assertEquals(listOf(order.id), open.orders.map { it.id })
        assertEquals("player-1", open.orders.single().owner_id)

        client.completeOrder(order.id)
        assertTrue(client.getOrderListPaged(listOf("OPENED"), null, 10, null, null).orders.isEmpty())
        assertEquals("COMPLETED", client.getOrderListPaged(listOf("COMPLETED"), null, 10, null, null).orders.single().status)
    }

    @Test
    fun anotherPlayersDealsAreNotListed() = runBlocking {
        OrderClient(dependencies("player-1"), grpc).createOrder("BTCUSD", "", "BUY", "MARKET", 100, 10, 42_000, 0, 0)
        val other = OrderClient(dependencies("player-2"), grpc)
        assertTrue(other.getOrderListPaged(listOf("OPENED"), null, 10, null, null).orders.isEmpty())
    }

    @Test
    fun aCompletedDealCannotBeCompletedAgain() = runBlocking {
        val client = OrderClient(dependencies("player-1"), grpc)
        val order = client.createOrder("BTCUSD", "", "BUY", "MARKET", 100, 10, 42_000, 0, 0)
        client.completeOrder(order.id)
        try {
            client.completeOrder(order.id)
            fail("completed twice")
        } catch (e: GrpcException) {
            assertEquals(GrpcStatus.FAILED_PRECONDITION, e.grpcStatus)
        }
    }

    @Test
    fun aJoinedTournamentListsThePlayer() = runBlocking {
        val tournaments = TournamentClient(dependencies("player-1"), grpc)
        val id = tournaments.getTournaments().first().id
        tournaments.participate(id)
        val participants = tournaments.getParticipants(id, true, 10, null).participants
        assertEquals(listOf("player-1"), participants.map { it.participantId })
    }
}
