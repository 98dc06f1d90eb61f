/*
 * A queued task that applies peer settings. Connection state changes only under the connection.y
 * lock and then the connection lock, and stream updates happen after both locks are released.
 */
package co

import java.io.IOException
import kotlin.jvm.internal.Ref

class l_2(
	name: String,
	val e: m_2,
	val g: d0_2,
) : yn.a_2(name, true) {

	/**
	 * Always false, so the received values are merged over the previous ones instead of replacing
	 * them.
	 */
	val f = false

	// Merges the received settings into the peer settings, notifies the listener,
	// acknowledges them and shifts every stream's write window by the size change.
	override fun a(): Long {
		val connection = e.b
		val clearPrevious = f
		var peerSettings = g
		val payload = Ref.ObjectRef<d0_2>()
		val delta: Long
		val streamsToNotify: Array<z_2>?

		synchronized(connection.y) {
			synchronized(connection) {
				val previousPeerSettings: d0_2 = connection.s
				if (!clearPrevious) {
					val mergedSettings = d0_2()
					mergedSettings.b(previousPeerSettings)
					mergedSettings.b(peerSettings)
					peerSettings = mergedSettings
				}
				payload.element = peerSettings

				// If the previous a() is 100 and the merged value is 150, delta is 50, and each
				// open stream's f grows by 50.
				delta = peerSettings.a().toLong() - previousPeerSettings.a()
				streamsToNotify = if (delta != 0L && !connection.c.isEmpty()) {
					connection.c.values.toTypedArray()
				} else {
					null
				}

				connection.s = payload.element

				connection.k.c(j_2(connection.d + " onSettings", connection, payload, 0), 0L)
			}
			try {
				connection.y.a(payload.element)
			} catch (e1: IOException) {
				connection.b(e1)
			}
		}

		streamsToNotify?.forEach { stream ->
			synchronized(stream) {
				stream.f += delta
				// Waiting threads are woken only when the value grows.
				if (delta > 0L) {
					(stream as java.lang.Object).notifyAll()
				}
			}
		}
		return -1L
	}
}
