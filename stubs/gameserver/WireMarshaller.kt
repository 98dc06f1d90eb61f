// Stand-in for: the game's servers (part of the server stand-in, see GameServer).
// Reads and writes the gRPC messages of src/main/proto through their Wire adapters.
package gameserver

import com.squareup.wire.ProtoAdapter
import io.grpc.MethodDescriptor
import java.io.ByteArrayInputStream
import java.io.InputStream

class WireMarshaller<T : Any>(private val adapter: ProtoAdapter<T>) : MethodDescriptor.Marshaller<T> {
    override fun stream(value: T): InputStream = ByteArrayInputStream(adapter.encode(value))

    override fun parse(stream: InputStream): T = adapter.decode(stream)
}
