package retry2

// Creates the tournament, retrying while the server is unavailable
suspend fun TournamentRepository.create(name: String) {
    // The default times lets UNAVAILABLE be retried up to Int.MAX_VALUE attempts.
    retry(block = {
        tournamentClient.create(name)
    })
}
