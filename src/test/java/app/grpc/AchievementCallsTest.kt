package app.grpc

import app.grpc.config.ConfigStub
import app.grpc.config.CreateRequest
import app.net.ChannelFactory
import gameserver.GameServer
import io.grpc.CallOptions
import io.grpc.ManagedChannel
import io.grpc.Metadata
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.stub.MetadataUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The app's achievement stubs on the app's channel against the server stand-in. */
class AchievementCallsTest {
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

    private suspend fun sendEvent(key: String) {
        val headers = Metadata().apply { put(Metadata.Key.of("x-idempotency-key", Metadata.ASCII_STRING_MARSHALLER), key) }
        ConfigStub(channel, CallOptions.DEFAULT)
            .withInterceptors(MetadataUtils.newAttachHeadersInterceptor(headers))
            .unaryCall(CreateRequest.newBuilder().setOwnerId("screen_change").setName("home").setAccessToken("player-1").build())
    }

    @Test
    fun anEventCountsOncePerKeyTowardThePlayersAchievements() = runBlocking {
        val achievements = GrpcCoroutineStub(channel, CallOptions.DEFAULT)
        val mine = { runBlocking { achievements.unaryCallWithInput(OwnerResponse.newBuilder().setOwnerId("player-1").build()).items.size } }
        assertEquals(0, mine())

        sendEvent("1700000000000")
        val again = runCatching { sendEvent("1700000000000") }.exceptionOrNull()
        assertTrue(again is StatusException && again.status.code == Status.Code.ALREADY_EXISTS)
        assertEquals(1, mine())
        assertEquals(2, achievements.unaryCall(OwnerRequest.newBuilder().setOwnerId("player-1").build()).items.size)
    }
}
