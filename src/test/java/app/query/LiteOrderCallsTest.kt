package app.query

import app.net.ChannelFactory
import com.google.protobuf.MessageLite
import gameserver.GameServer
import io.grpc.CallOptions
import io.grpc.ManagedChannel
import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils
import io.grpc.stub.ClientCalls
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import ua.wc.grpc.client.trading.OrderClient
import ua.wc.grpc.common.AdvancedGrpcClient
import ua.wc.grpc.common.GrpcClientDecorator

/** The app's protobuf-lite messages, mended to the real runtime, through the channel of the app. */
class LiteOrderCallsTest {
    private lateinit var server: GameServer
    private lateinit var channel: ManagedChannel
    private lateinit var orders: OrderClient

    @Before
    fun setUp() {
        server = GameServer.startForApp()
        channel = ChannelFactory.createChannel(null, null, "backend.example")
        val player = object : AdvancedGrpcClient.Authenticator {
            override suspend fun getToken() = "player-1"
            override suspend fun getAccessToken() = "player-1"
            override suspend fun getUserToken() = "player-1"
            override suspend fun getDeviceId() = "device-1"
            override suspend fun getUserUid() = "player-1"
        }
        orders = OrderClient(
            AdvancedGrpcClient.Dependencies(player) { "player-1" },
            GrpcClientDecorator("http://127.0.0.1:${server.port}/"),
        )
    }

    @After
    fun tearDown() {
        channel.shutdownNow()
        server.stop()
        System.clearProperty("game.server.grpc")
        System.clearProperty("game.server.http")
    }

    private fun <Q : MessageLite> call(method: String, request: Q) {
        val descriptor = MethodDescriptor.newBuilder<Q, EmptyMessage2>()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(MethodDescriptor.generateFullMethodName("tr_trading.protocol.trading.Order", method))
            .setRequestMarshaller(ProtoLiteUtils.marshaller(request))
            .setResponseMarshaller(ProtoLiteUtils.marshaller(EmptyMessage2.getInstance()))
            .build()
        ClientCalls.blockingUnaryCall(channel, descriptor, CallOptions.DEFAULT, request)
    }

    @Test
    fun triggersAndRollbackSentAsLiteMessagesChangeTheDeal() = runBlocking {
        val id = orders.createOrder("BTCUSD", "", "BUY", "MARKET", 100, 10, 42_000, 0, 0).id

        call("ChangeTriggers", StopLevels.newBuilder().setId(id).setSlAmount(41_000).setTpAmount(43_000).build() as StopLevels)
        val changed = orders.getOrderListPaged(listOf("OPENED"), null, 10, null, null).orders.single()
        assertEquals(43_000L, changed.tp_amount)
        assertEquals(41_000L, changed.sl_amount)

        call("Rollback", IdRequest.newBuilder().setId(id).build() as IdRequest)
        assertEquals("CANCELED", orders.getOrderListPaged(listOf("CANCELED"), null, 10, null, null).orders.single().status)
    }
}
