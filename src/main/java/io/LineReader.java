package io;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Read lines ending in a new line character from a file.
 */
public final class LineReader implements Closeable {

  /**
   * Read offset in the buffer.
   */
  public int pos;

  /**
   * Total number of valid bytes inside the buffer.
   */
  public int limit;

  /**
   * The underlying stream to read from.
   */
  public final InputStream in;

  /**
   * Charset to use.
   */
  public final Charset charset;

  /**
   * Byte buffer of read, not yet returned characters.
   */
  public byte[] buffer;

  /**
   * Constructs a new reader for the given stream and charset.
   */
  public LineReader(final FileInputStream in,
                    final Charset charset) {
    // Only the one supported charset is accepted.
    if (!charset.equals(LoadErrorB.LINE_CHARSET)) {
      // Rejects every charset except LoadErrorB.LINE_CHARSET before any field is set, so no
      // half-built reader exists.
      throw new IllegalArgumentException("Unsupported encoding");
    }

    this.in = in;
    this.charset = charset;
    // Lines longer than this 8192-byte buffer spill into a LineBuffer in the slow path below.
    this.buffer = new byte[8192];
  }

  /**
   * Returns the next line of text available from the underlying stream. A line ends
   * with a ('\n') new line character. For a file whose last character is a new line
   * this reader will return a line. In case of an unexpected end of the file, a EOFException
   * is raised.
   */
  public String readLine() throws IOException {
    // Locks on the stream, the same lock close() takes, so a read never overlaps closing.
    synchronized (this.in) {
      // A null buffer marks a closed reader.
      if (this.buffer == null) {
        throw new IOException("LineReader is closed");
      }

      // Refills only once every buffered byte has been consumed.
      if (this.pos >= this.limit) {
        int n = this.in.read(this.buffer, 0, this.buffer.length);

        if (n == -1) {
          // End of stream with nothing pending ends reading with EOFException, never a null line.
          throw new EOFException();
        }

        // Set the cursor and current buffer size.
        this.pos = 0;
        this.limit = n;
      }

      /*
       * Optimistic case that we still have a line end in the current
       * buffer.
       */
      for (int i = this.pos; i != this.limit; ++i) {
        if (this.buffer[i] == '\n') {
          // We've found a new line; return to the client.
          String line;
          // Drops a '\r' just before the '\n' only when the line is non-empty. For example,
          // "a\r\n" at pos 0 has i=2, so len is 1 and the line is "a".
          int len = ((i != this.pos) && (this.buffer[i - 1] == '\r')) ? i - 1 : i;
          line = new String(this.buffer, this.pos, len - pos, charset.name());
          this.pos = i + 1;
          return line;
        }
      }

      // Missed the line from the first buffer. Have to copy over
      // to the line buffer and approach with slow write, until we
      // reach the new line.
      int capacity = (this.limit - this.pos) + 80;
      // Leftover bytes plus 80 bytes of slack. For example, pos 8000 and limit 8192 give 192 + 80
      // = 272.
      LineBuffer lb = new LineBuffer(this, (capacity));

      scan:
      while (true) {
        lb.write(this.buffer, this.pos, this.limit - this.pos);

        // If read throws, limit -1 makes the next call refill rather than rescan bytes already
        // copied into lb.
        this.limit = -1;
        int n = this.in.read(this.buffer, 0, this.buffer.length);
        if (n == -1) {
          // End of stream in mid-line discards the partial line and raises EOFException.
          throw new EOFException();
        }

        // Set the cursor and current buffer size.
        this.pos = 0;
        this.limit = n;

        for (int i = 0; i != this.limit; ++i) {
          if (this.buffer[i] == '\n') {
            // pos is 0 here, so an empty write is skipped when '\n' is the first byte.
            if (i != this.pos) {
              lb.write(this.buffer, this.pos, i - this.pos);
            }
            this.pos = i + 1;
            break scan;
          }
        }
      }

      return lb.toString();
    }
  }

  @Override
  public void close() throws IOException {
    synchronized (this.in) {
      // A second close does nothing, and the stream is closed only once.
      if (this.buffer != null) {
        this.buffer = null;
        this.in.close();
      }
    }
  }
}
