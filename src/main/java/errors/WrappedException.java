package errors;

/**
 * The exception ErrorLogTree reports in place of a server status error (with the status kind) or
 * of an unexpected throwable (as its cause).
 */
public final class WrappedException extends RuntimeException {
    public final int kind;

    public WrappedException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    public WrappedException(Throwable cause) {
        super(cause);
        this.kind = 0;
    }
}
