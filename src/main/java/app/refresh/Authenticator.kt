package app.refresh

/**
 * Gives the player's token to the game server's clients: [fetchToken] gets a new one from the
 * server, [loadStoredToken] reads the one the app holds.
 */
interface Authenticator {
    suspend fun fetchToken(): String

    suspend fun loadStoredToken(): String
}
