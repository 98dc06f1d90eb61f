/*
 * A queued task: when e is 0 it unwraps settings from the ref in g and passes them with f to
 * f.b.a; otherwise it passes g to f.b.b, and on IOException it logs and calls g.c with
 * PROTOCOL_ERROR.
 */
package co

import java.io.IOException
import kotlin.jvm.internal.Ref

class j_2(
	name: String,
	val f: s_2,
	val g: Any,
	val e: Int,
) : yn.a_2(name, true) {

	override fun a(): Long {
		when (e) {
			0 -> {
				@Suppress("UNCHECKED_CAST")
				val settings = (g as Ref.ObjectRef<d0_2>).element
				f.b.a(f, settings)
			}
			else -> {
				try {
					f.b.b(g as z_2)
				} catch (e: IOException) {
					do_.l_2.i(4, "Http2Connection.Listener failure for ${f.d}", e)
					try {
						(g as z_2).c(a_2.PROTOCOL_ERROR, e)
					} catch (ignored: IOException) {
					}
				}
			}
		}
		return -1L
	}
}
