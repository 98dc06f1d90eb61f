package app.grpc.stream

import condition.ConditionProvider

class ConditionWaiter(private val condition: ConditionProvider) {
    // Each received element wakes the waiter to check the condition again
    private val channel = xo.a_2.a(-1, null, 6)

    /**
     * Returns at once if the condition already holds; otherwise rechecks after every wake-up.
     */
    suspend fun awaitCondition() {
        while (!condition()) {
            channel.i()
        }
    }
}
