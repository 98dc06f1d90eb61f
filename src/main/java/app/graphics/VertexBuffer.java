package app.graphics;

import app.disposal.CloseableBase;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * A direct byte buffer with float views. positions covers the first half of the bytes and
 * texCoords the second half.
 */
public final class VertexBuffer extends CloseableBase {

  public int capacity;

  public FloatBuffer floatView;
  public FloatBuffer positions;
  public FloatBuffer texCoords;

  public final void allocateDefault() {
    allocate(131072);
  }

  public final void ensureVertexCount(int count) {
    // Each counted vertex needs 72 bytes; for example, 1000 vertices request 72000 bytes.
    ensureCapacity(count * 72);
  }

  /**
   * Growth doubles the request, so 100000 requested allocates 200000. Any request from 2097152 to
   * 4194304 bytes gets exactly 4194304; a larger request gets exactly its own size.
   */
  public final void ensureCapacity(int requestedSize) {
    if (capacity < requestedSize) {
      // grow to twice the requested size, capped at 4 MiB unless the request itself is larger
      allocate(Math.max(requestedSize, Math.min(requestedSize * 2, 4194304)));
    }
  }

  public final void allocate(int newCapacity) {
    capacity = newCapacity;
    // Native byte order is what OpenGL expects when it reads client-side arrays.
    ByteBuffer b = ByteBuffer.allocateDirect(newCapacity).order(ByteOrder.nativeOrder());
    b.asIntBuffer();
    floatView = b.asFloatBuffer();
    ((Buffer) b).position(0);
    positions = b.slice().asFloatBuffer();
    ((Buffer) b).position(newCapacity / 2);
    texCoords = b.slice().asFloatBuffer();
    int third = newCapacity / 3;
    ((Buffer) b).position(0);
    b.slice().asFloatBuffer();
    ((Buffer) b).position(third);
    b.slice().asFloatBuffer();
    ((Buffer) b).position(third + third);
    b.slice().asFloatBuffer();
  }

  @Override
  public final void release() {
    // Releasing swaps in a fresh 128 KiB buffer instead of leaving the object without storage.
    allocateDefault();
  }
}
