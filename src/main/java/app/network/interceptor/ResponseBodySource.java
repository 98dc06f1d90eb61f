/*
 * Wraps a response body source. It counts bytes against an expected length and reports completion
 * to the Exchange at most once: at end of stream, on reaching the length, on close, or on an I/O
 * error. The finished flag makes later complete calls pass their exception through without
 * reporting again. The awaitingFirstRead flag marks the first read so that its one-time event
 * handling runs only once.
 */
package app.network.interceptor;

import ho.Buffer;
import ho.ForwardingSource;
import ho.Source;

import java.io.IOException;
import java.net.ProtocolException;

import v3.Exchange;

import tournament.api.Intrinsics;

public final class ResponseBodySource extends ForwardingSource {
    public boolean awaitingFirstRead;

    public long bytesRead;
    public boolean closed;
    /**
     * A value of -1 means the length is unknown, and no limit is checked.
     */
    public final long expectedLength;
    public final Exchange exchange;
    public boolean finished;

    public ResponseBodySource(Exchange exchange, Source delegate, long expectedLength) {
        super(delegate);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.exchange = exchange;
        this.expectedLength = expectedLength;
        this.awaitingFirstRead = true;
        // A zero-length body is complete as soon as it is created, before any read.
        if (this.expectedLength == 0) {
            complete(null);
        }
    }

    /**
     * Returns the exception the caller should throw: the given one unchanged if already finished,
     * otherwise whatever exchange.a(true, false, e) returns.
     */
    public final IOException complete(IOException e) {
        if (this.finished) {
            return e;
        }
        this.finished = true;
        Exchange exchange = this.exchange;
        if (e == null && this.awaitingFirstRead) {
            this.awaitingFirstRead = false;
            exchange.eventListener.getClass();
            Intrinsics.checkNotNullParameter(exchange.call, "call");
        }
        return exchange.a(true, false, e);
    }

    @Override
    public final void close() throws IOException {
        // Repeated close calls do nothing; a failure while closing is routed through complete
        // before it is thrown.
        if (!this.closed) {
            this.closed = true;
            try {
                super.close();
                complete(null);
            } catch (IOException e) {
                throw complete(e);
            }
        }
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // This is just a check that the source is not closed.
        if (!(true ^ this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        try {
            long read = this.delegate.read(sink, byteCount);
            if (this.awaitingFirstRead) {
                this.awaitingFirstRead = false;
                Exchange exchange = this.exchange;
                exchange.eventListener.getClass();
                Intrinsics.checkNotNullParameter(exchange.call, "call");
            }
            if (read == -1) {
                complete(null);
                return -1L;
            }
            long received = this.bytesRead + read;
            long expected = this.expectedLength;
            // Example: with expected 100 and bytesRead 90, a read of 10 gives received 100, which
            // completes the body; a read of 15 gives 105, which throws ProtocolException.
            if (expected == -1 || received <= expected) {
                this.bytesRead = received;
                if (received == expected) {
                    complete(null);
                }
                return read;
            } else {
                throw new ProtocolException("expected " + expected + " bytes but received " + received);
            }
        } catch (IOException e) {
            // The ProtocolException above is caught here too, so every failure passes through
            // complete before it is rethrown.
            throw sneakyThrow(complete(e));
        }
    }

    // Rethrows a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
