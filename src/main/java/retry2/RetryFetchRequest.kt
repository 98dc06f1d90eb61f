package retry2

import app.grpc.ModelMappers
import app.model3.Domain

// Fetches the stats, retrying while the server is unavailable
suspend fun UserRepository.retryFetchStats(USERS: Domain) = retry(
    block = { ModelMappers.toStats(userStatisticClient.callWithAuth(USERS.name)) }
)
