package ua.wc.grpc.utils

import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RetryTest {
    @Test
    fun anUnreachableServerIsTriedThreeTimes() = runBlocking {
        var attempts = 0
        val error = runCatching { withRetry<Unit> { attempts++; throw IOException("refused") } }.exceptionOrNull()
        assertTrue(error is IOException)
        assertEquals(3, attempts)
    }

    @Test
    fun aRefusalOfTheServerIsNotTriedAgain() = runBlocking {
        var attempts = 0
        val error = runCatching {
            withRetry<Unit> { attempts++; throw GrpcException(GrpcStatus.FAILED_PRECONDITION, "no", null) }
        }.exceptionOrNull()
        assertEquals(GrpcStatus.FAILED_PRECONDITION, (error as GrpcException).grpcStatus)
        assertEquals(1, attempts)
    }

    @Test
    fun aCallThatSucceedsAfterAnOutageReturnsItsResult() = runBlocking {
        var attempts = 0
        val result = withRetry { if (++attempts < 2) throw GrpcException(GrpcStatus.UNAVAILABLE, "down", null) else "ok" }
        assertEquals("ok", result)
        assertEquals(2, attempts)
    }
}
