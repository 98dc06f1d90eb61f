/*
 * Creates a named entry through the idempotent client. A failure whose message contains
 * ALREADY_EXISTS counts as success, so a retried create with the same key does not fail.
 */
package app.retry

import app.rpc.IdempotentClient

class IdempotentCreator(
    private val service: IdempotentClient
) {
    
    suspend fun addIgnoringExisting(name: String, payload: String, idempotencyKey: String) {
        try {
            service.sendWithIdempotencyKey(name, payload, idempotencyKey)
        } catch (e: Throwable) {
            // If ALREADY_EXISTS, we ignore it
            if (e.message?.contains("ALREADY_EXISTS") == true) {
                // Ignore
            } else {
                throw e
            }
        }
    }
}
