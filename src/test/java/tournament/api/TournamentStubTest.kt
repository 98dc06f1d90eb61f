package tournament.api

import app.net.ChannelFactory
import gameserver.GameServer
import io.grpc.CallOptions
import io.grpc.ManagedChannel
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The app's tournament stub on the app's channel against the server stand-in. */
class TournamentStubTest {
    private lateinit var server: GameServer
    private lateinit var channel: ManagedChannel
    private lateinit var stub: TournamentStub

    @Before
    fun setUp() {
        server = GameServer.startForApp()
        channel = ChannelFactory.createChannel(null, null, "backend.example")
        stub = TournamentStub(channel, CallOptions.DEFAULT)
    }

    @After
    fun tearDown() {
        channel.shutdownNow()
        server.stop()
        System.clearProperty("game.server.grpc")
        System.clearProperty("game.server.http")
    }

    private fun join(token: String) = TournamentInfoRequest.newBuilder().setToken(token).setTournamentId("week-tournament").build()

    private suspend fun players(): List<String> = stub.getTournament(
        TournamentRequest.newBuilder().setQuery(
            ParticipationQuery.newBuilder().addAllTournamentIds(listOf("week-tournament")).build()
        ).build()
    ).itemsList.map { it.participantId }

    @Test
    fun aJoinedTournamentListsThePlayerUntilTheyLeave() = runBlocking {
        assertEquals(emptyList<String>(), players())
        stub.getLeaderboard(join("player-1"))
        assertEquals(listOf("player-1"), players())

        stub.getMatch(LeaveTournamentRequest.newBuilder().setToken("player-1").setTournamentId("week-tournament").build())
        assertEquals(emptyList<String>(), players())
    }

    @Test
    fun joiningTwiceIsRefused() = runBlocking {
        stub.getLeaderboard(join("player-1"))
        val error = runCatching { stub.getLeaderboard(join("player-1")) }.exceptionOrNull()
        assertTrue(error is StatusException && error.status.code == Status.Code.ALREADY_EXISTS)
    }
}
